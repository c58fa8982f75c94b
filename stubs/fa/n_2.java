// Stand-in for Firebase Realtime Database Utilities asserts (obfuscated name fa.n_2); no job of the app reaches it.
package fa;

public abstract class n_2 {
    public static void b(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static void c(boolean condition) {
        b("", condition);
    }
}
