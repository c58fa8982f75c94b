// Stand-in for Firebase Realtime Database's PriorityUtilities.parsePriority (firebase-database, not served); used by ClickActionListener kind 1.
package dbpriority;

import com.google.firebase.database.DatabaseException;

import dbcore.Path;
import dbmodel.Node;

public final class PriorityParser {
    private PriorityParser() {
    }

    public static Node parse(Path path, Object value) {
        // A null priority gives null here, where the library gives an empty node.
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Number) {
            return new Node(value, null);
        }
        throw new DatabaseException("Invalid priority at " + path + ": " + value);
    }
}
