/*
 * Records a crash flag in SharedPreferences, committing synchronously before the process dies,
 * then passes the exception to the previous handler; both fields must be set first.
 */
package app.crash;

import android.content.SharedPreferences;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;
    public SharedPreferences prefs;

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        prefs.edit().putBoolean("pref_app_has_crashed",true).commit();
        defaultHandler.uncaughtException(t, e);
    }
}
