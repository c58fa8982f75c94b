// Stand-in for a Google Analytics log level (play-services-measurement, not served); no job reaches it.
package t7;

import android.util.Log;

public class LogSink {
    /**
     * Every sink writes at debug priority, whatever level it stands for.
     */
    public void a(String message) {
        Log.d("FA", message);
    }

    public void b(String message, Object arg) {
        Log.d("FA", message + " " + arg);
    }

    public void c(int code, Throwable error, String message) {
        Log.d("FA", message + " " + code, error);
    }

    public void d(String message, Object a, Object b, Object c) {
        Log.d("FA", message + " " + a + " " + b + " " + c);
    }
}
