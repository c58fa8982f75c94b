// Stand-in for Firebase Realtime Database Utilities hard assert (obfuscated name a.a_2); no job of the app reaches it.
package a;

public abstract class a_2 {
    public static void o(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
