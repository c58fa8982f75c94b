// Stand-in for Firebase Realtime Database's Node (firebase-database, not served): a value with its priority; used by ClickActionListener kind 1.
package dbmodel;

public class Node {
    public final Object value;
    public final Node priority;

    public Node(Object value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    public Object getValue() {
        return value;
    }
}
