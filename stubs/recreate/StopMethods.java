// Stand-in for AppCompat ActivityRecreator internals performStopActivity methods (invented name); no job of the app reaches it.
package recreate;

import java.lang.reflect.Method;

public final class StopMethods {
    public static Method stopWithReason;
    public static Method stop;

    private StopMethods() {
    }
}
