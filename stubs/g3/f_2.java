// Stand-in for androidx core HandlerCompat.Api28Impl (obfuscated name g3.f_2); no job of the app reaches it.
package g3;

import android.os.Handler;
import android.os.Looper;

public abstract class f_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
