// Stand-in for androidx.webkit WebMessageListener (obfuscated name b3.e_2); no job of the app reaches it.
package b3;

import android.net.Uri;
import android.webkit.WebView;

public interface e_2 {
    void onPostMessage(WebView view, d_2 message, Uri sourceOrigin, boolean isMainFrame, c3.f_2 replyProxy);
}
