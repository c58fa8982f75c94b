// Stand-in for Google Mobile Ads controller with its web view (invented name); no job of the app reaches it.
package adcontrol;

import com.google.android.gms.internal.ads.zzcki;

public class AdController {
    public zzcki adWebView;
}
