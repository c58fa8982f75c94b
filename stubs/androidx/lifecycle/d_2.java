// Stand-in for androidx lifecycle ClassesInfoCache (obfuscated name d_2); no job of the app reaches it.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public static final d_2 c = new d_2();
    public final Map<Class, b_2> a = new HashMap<>();

    /**
     * Ignores the methods, unlike androidx, which reads their annotations.
     */
    public b_2 a(Class type, Method[] declaredMethods) {
        b_2 info = new b_2();
        a.put(type, info);
        return info;
    }
}
