// Stand-in for Google Mobile Ads ping helper (obfuscated name n9.b_2); no job of the app reaches it.
package n9;

import android.util.Pair;

public abstract class b_2 {
    public static void w(Object target, String event, Pair[] pairs) {}
}
