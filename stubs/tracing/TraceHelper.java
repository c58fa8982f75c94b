// Stand-in for androidx tracing TraceApi18Impl reflection holder (invented name); no job of the app reaches it.
package tracing;

import java.lang.reflect.Method;

public abstract class TraceHelper {
    public static Method tagEnabledMethod;
}
