// Stand-in for Google Sign-In Storage (obfuscated name z6.b_2); no job of the app reaches it.
package z6;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public abstract class b_2 {
    public static b_2 instance;
    public final ReentrantLock a = new ReentrantLock();
    public SharedPreferences b;

    /**
     * Returns the stored instance, possibly null, unlike Sign-In, which creates one.
     */
    public static b_2 a(Context context) {
        return instance;
    }

    public static String f(String prefix, String key) {
        return prefix + ":" + key;
    }

    public abstract void b();

    public abstract String d(String key);
}
