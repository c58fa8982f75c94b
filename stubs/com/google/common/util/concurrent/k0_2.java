// Stand-in for Guava's ExecutionSequencer.TaskNonReentrantExecutor run state (obfuscated name k0_2); no job of the app reaches it.
package com.google.common.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

public class k0_2 extends AtomicReference<j0_2> {
    public static Object e;
}
