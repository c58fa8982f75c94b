// Stand-in for firebase-messaging's token-refresh scheduler (internal name); no job reaches it.
package token;

import android.os.Handler;
import android.os.Looper;

import logging.Logger;

public class TokenRefresher {
    public static final Logger logger = new Logger("FirebaseMessaging");
    public long retryWaitSeconds;
    public long nextRefreshTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable refreshTask;
}
