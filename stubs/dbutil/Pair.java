// Stand-in for Firebase Realtime Database's Pair of a task and its listener (firebase-database, not served); used by ClickActionListener kind 1.
package dbutil;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
