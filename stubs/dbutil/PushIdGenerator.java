// Stand-in for Firebase Realtime Database's PushIdGenerator state (firebase-database, not served); used by the push inlined in ClickActionListener kind 1.
package dbutil;

import java.util.Random;

public final class PushIdGenerator {
    public static final Random random = new Random();
    public static long lastPushTime;
    public static final int[] lastRandChars = new int[12];

    private PushIdGenerator() {
    }
}
