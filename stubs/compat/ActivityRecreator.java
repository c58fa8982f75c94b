// Stand-in for AppCompat ActivityRecreator reflection holder (invented name); no job of the app reaches it.
package compat;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ActivityRecreator {
    public static Handler mainHandler;
    public static Method requestRelaunchActivityMethod;
    public static Method performStopActivity2ParamsMethod;
    public static Method performStopActivity3ParamsMethod;
    public static Field tokenField;
    public static Field mainThreadField;
}
