/*
 * Holds one static method, q, which takes a context and a flag and does nothing.
 */
package fc;

import android.content.Context;

/**
 * Nothing in the tree shows what P's start-up call j.q(context, true) sets up, so it is only the
 * called method, empty.
 */
public final class j {
    private j() {
    }

    public static void q(Context context, boolean enabled) {
    }
}
