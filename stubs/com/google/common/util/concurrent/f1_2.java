// Stand-in for Guava SequentialExecutor (obfuscated name f1_2); no job of the app reaches it.
package com.google.common.util.concurrent;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class f1_2 {
    public static final LoggerHolder f = new LoggerHolder();
    public final ArrayDeque<Runnable> b = new ArrayDeque<>();
    public int c = 1;
    public long d;

    public static final class LoggerHolder {
        public Logger a() {
            return Logger.getLogger(f1_2.class.getName());
        }
    }
}
