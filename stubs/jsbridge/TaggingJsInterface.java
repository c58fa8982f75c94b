// Stand-in for Google Mobile Ads (not served) TaggingLibraryJsInterface (invented name); no job of the app reaches it.
package jsbridge;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzbaj;

public class TaggingJsInterface {
    public WebView webView;
    public Context context;
    public ClickSignals clickSignals;
    public ClickSignals signalAppender;
    public ClickHandler clickHandler;

    public interface ClickSignals {
        Uri zza(Uri uri, Context context, View view, Activity activity) throws zzbaj;

        Uri zzd(Uri uri, Context context, View view, Activity activity) throws zzbaj;
    }

    public interface ClickHandler {
        void zzb(String url, Object a, Object b, Object c);
    }
}
