// Stand-in for androidx lifecycle ClassesInfoCache.CallbackInfo (obfuscated name b_2); no job of the app reaches it.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public final class b_2 {
    public final HashMap<m_2, List<Method>> a = new HashMap<>();

    public static void a(List handlers, s_2 source, m_2 event, r_2 target) {
        if (handlers == null) {
            return;
        }
        // Runs handlers first to last, unlike androidx, which runs them last to first.
        for (Object handler : handlers) {
            Method method = (Method) handler;
            try {
                method.setAccessible(true);
                if (method.getParameterTypes().length == 0) {
                    method.invoke(target);
                } else if (method.getParameterTypes().length == 1) {
                    method.invoke(target, source);
                } else {
                    method.invoke(target, source, event);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to call observer method", e);
            }
        }
    }
}
