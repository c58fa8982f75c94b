// Stand-in for Guava's ExecutionSequencer.RunningState (obfuscated name j0_2); no job of the app reaches it.
package com.google.common.util.concurrent;

public enum j0_2 {
    NOT_RUN,
    CANCELLED
}
