// Stand-in for Firebase Realtime Database hard asserts (invented name); no job of the app reaches it.
package checks;

public abstract class Assertions {
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
