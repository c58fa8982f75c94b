// Stand-in for Room's DBUtil query runner (invented name); no job of the app reaches it.
package dbutil;

import java.util.ArrayList;

public final class DbRunner {
    public static Object runBlocking(Object database, boolean readOnly, boolean inTransaction, Object query) {
        // Ignores every argument and always returns an empty list, where the library runs the
        // query.
        return new ArrayList<>();
    }
}
