// Stand-in for Firebase's DataSnapshot: one node of the stand-in JSON document,
// mapped onto model classes by field name through reflection.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    // Children in document order (org.json keeps insertion order).
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                list.add(new DataSnapshot(o.opt(it.next())));
            }
        }
        return list;
    }

    public <T> T getValue(Class<T> type) {
        // A leaf node, such as a string or number, gives null here, while Firebase converts a leaf
        // to the asked class.
        if (!(value instanceof JSONObject)) return null;
        try {
            java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            T obj = c.newInstance();
            JSONObject o = (JSONObject) value;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                Object v = o.opt(k);
                Field f;
                try {
                    f = type.getDeclaredField(k);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                f.setAccessible(true);
                Class<?> t = f.getType();
                if (v == JSONObject.NULL) {
                    if (!t.isPrimitive()) f.set(obj, null);
                } else if (t == double.class || t == Double.class) {
                    f.set(obj, ((Number) v).doubleValue());
                } else if (t == String.class) {
                    f.set(obj, String.valueOf(v));
                } else {
                    f.set(obj, v);
                }
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
