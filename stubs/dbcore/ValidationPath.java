// Stand-in for Firebase Realtime Database's ValidationPath (firebase-database, not served): the depth and size limits of a write; used by ClickActionListener kind 1.
package dbcore;

import com.google.firebase.database.DatabaseException;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class ValidationPath {
    public static final int MAX_PATH_DEPTH = 32;
    public static final int MAX_PATH_LENGTH_BYTES = 768;

    public List parts;
    public int byteLength;

    /**
     * Ignores its argument and leaves parts null, so parts must be set before validateObject; the
     * library's constructor fills parts from the given path and checks them.
     */
    public ValidationPath(int unused) {
    }

    public static int utf8Length(CharSequence text) {
        return text.toString().getBytes(StandardCharsets.UTF_8).length;
    }

    public void checkValid() {
        if (byteLength > MAX_PATH_LENGTH_BYTES) {
            throw new DatabaseException("Data has a key path longer than " + MAX_PATH_LENGTH_BYTES + " bytes (" + byteLength + ").");
        }
        if (parts.size() > MAX_PATH_DEPTH) {
            throw new DatabaseException("Path specified exceeds the maximum depth that can be written (" + MAX_PATH_DEPTH + ")");
        }
    }

    /** Walks the value, adding each map key to the path while it is checked. */
    public void validateObject(Object value) {
        if (value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                String key = String.valueOf(((Map.Entry) entry).getKey());
                if (key.startsWith(".")) {
                    continue;
                }
                parts.add(key);
                byteLength += utf8Length(key) + (parts.size() > 1 ? 1 : 0);
                checkValid();
                validateObject(((Map.Entry) entry).getValue());
                parts.remove(parts.size() - 1);
                byteLength -= utf8Length(key) + (parts.isEmpty() ? 0 : 1);
            }
        } else if (value instanceof List) {
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                String key = Integer.toString(i);
                parts.add(key);
                byteLength += utf8Length(key) + (parts.size() > 1 ? 1 : 0);
                checkValid();
                validateObject(list.get(i));
                parts.remove(parts.size() - 1);
                byteLength -= utf8Length(key) + (parts.isEmpty() ? 0 : 1);
            }
        }
    }
}
