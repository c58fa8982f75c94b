// Stand-in for Firebase Realtime Database's Validation (firebase-database, not served): key and value checks of a write; used by ClickActionListener kind 1.
package dbutil;

import com.google.firebase.database.DatabaseException;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class Validation {
    public static final Pattern invalidPathPattern = Pattern.compile("[\\[\\]\\.#$]");
    public static final Pattern invalidKeyPattern = Pattern.compile("[\\[\\]\\.#\\$\\/\\u0000-\\u001F\\u007F]");

    private Validation() {
    }

    public static void validateWritableObject(Object value) {
        if (value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                String key = String.valueOf(((Map.Entry) entry).getKey());
                if (!key.startsWith(".") && (key.isEmpty() || invalidKeyPattern.matcher(key).find())) {
                    throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                validateWritableObject(((Map.Entry) entry).getValue());
            }
        } else if (value instanceof List) {
            for (Object item : (List) value) {
                validateWritableObject(item);
            }
        } else if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())) {
            throw new DatabaseException("Invalid value: Value cannot be NaN, Inf or -Inf.");
        }
    }
}
