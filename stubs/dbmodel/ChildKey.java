// Stand-in for Firebase Realtime Database's ChildKey (firebase-database, not served); used by ClickActionListener kind 1.
package dbmodel;

/**
 * Has no equals or hashCode, unlike the library's ChildKey.
 */
public final class ChildKey {
    public final String key;

    private ChildKey(String key) {
        this.key = key;
    }

    public static ChildKey fromString(String key) {
        return new ChildKey(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
