// Stand-in for Firebase Realtime Database's Utilities.hardAssert (firebase-database, not served); used by ClickActionListener kind 1.
package dbutil;

public final class Assertions {
    private Assertions() {
    }

    public static void hardAssert(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
