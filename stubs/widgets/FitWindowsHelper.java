// Stand-in for AppCompat ViewUtils reflection holder (invented name); no job of the app reaches it.
package widgets;

import java.lang.reflect.Method;

public abstract class FitWindowsHelper {
    public static boolean initialized;
    public static Method fitMethod;
}
