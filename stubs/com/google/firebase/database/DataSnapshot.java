// Stand-in for Firebase Realtime Database (DataSnapshot): a copy of the value at a path of the in-process tree.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : FirebaseDatabase.split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), node);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            // Children come in the TreeMap's plain string order, so key "10" comes before "2",
            // while Firebase orders integer-like keys numerically ahead of the rest.
            for (Object key : ((Map<?, ?>) value).keySet()) {
                children.add(child((String) key));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(convert(value, type));
    }

    private static Object convert(Object node, Class<?> type) {
        if (node == null || type.isInstance(node)) {
            return node;
        }
        if (node instanceof Number) {
            Number n = (Number) node;
            if (type == Integer.class) return n.intValue();
            if (type == Long.class) return n.longValue();
            if (type == Double.class) return n.doubleValue();
            if (type == Float.class) return n.floatValue();
        }
        if (node instanceof Map) {
            // A plain class gets each child whose key names one of its public fields.
            try {
                Object object = type.getDeclaredConstructor().newInstance();
                // Only public fields are filled, while Firebase's class mapper also sets values
                // through public setters, which this stub never calls.
                for (Field field : type.getFields()) {
                    Object child = ((Map<?, ?>) node).get(field.getName());
                    Class<?> fieldType = field.getType().isPrimitive() ? boxed(field.getType()) : field.getType();
                    if (child != null) {
                        field.set(object, convert(child, fieldType));
                    }
                }
                return object;
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Can't convert to " + type.getName() + ": " + e);
            }
        }
        throw new DatabaseException("Can't convert " + node.getClass().getName() + " to " + type.getName());
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        return Boolean.class;
    }
}
