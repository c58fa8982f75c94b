// Stand-in for androidx core's HandlerCompat (invented name; hands on to Handler.createAsync); no job of the app reaches it.
package emoji;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        // Calls Handler.createAsync directly, which needs API 28, where HandlerCompat falls back
        // below that.
        return Handler.createAsync(looper);
    }
}
