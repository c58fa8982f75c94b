// Stand-in for Firebase Realtime Database's NodeUtilities.NodeFromJSON (firebase-database, not served); used by ClickActionListener kind 1.
package dbnode;

import dbmodel.Node;

public final class NodeFactory {
    private NodeFactory() {
    }

    public static Node fromValue(Object value, Node priority) {
        // Wraps the value as it is, with no conversion into child nodes.
        return new Node(value, priority);
    }
}
