// Stand-in for androidx.webkit BoundaryInterfaceReflectionUtil (obfuscated name le.b_2); no job of the app reaches it.
package le;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class b_2 {
    public static Object d(Class<?> boundaryClass, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(boundaryClass.getClassLoader(), new Class<?>[]{boundaryClass}, handler);
    }
}
