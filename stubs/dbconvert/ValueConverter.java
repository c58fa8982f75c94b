// Stand-in for Firebase Realtime Database's CustomClassMapper.convertToPlainJavaTypes (firebase-database, not served); used by ClickActionListener kind 1.
package dbconvert;

import com.google.firebase.database.DatabaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ValueConverter {
    private ValueConverter() {
    }

    public static Object convertToPlainJavaTypes(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        // A Character becomes a String here, where the library's converter throws a
        // DatabaseException for characters.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Object entry : ((Map) value).entrySet()) {
                Object key = ((Map.Entry) entry).getKey();
                if (!(key instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                map.put((String) key, convertToPlainJavaTypes(((Map.Entry) entry).getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List) value) {
                list.add(convertToPlainJavaTypes(item));
            }
            return list;
        }
        // Every other class throws here, where the library turns a bean class into a Map of its
        // properties.
        throw new DatabaseException("Class " + value.getClass().getName() + " is not supported by this stand-in");
    }
}
