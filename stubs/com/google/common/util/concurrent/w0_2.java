// Stand-in for an R8-merged androidx lifecycle/emoji Runnable (obfuscated name); no job of the app reaches it.
package com.google.common.util.concurrent;

public final class w0_2 implements Runnable {
    public final int kind;

    public w0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
