// Stand-in for GMS Preconditions (obfuscated name f0_2); no job of the app reaches it.
package com.google.android.gms.common.internal;

public final class f0_2 {
    private f0_2() {
    }

    public static String e(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    public static void b(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
