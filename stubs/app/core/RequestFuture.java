// Stand-in for a Google Mobile Ads request future (invented name); no job of the app reaches it.
package app.core;

import com.google.android.gms.internal.ads.zzcfk;

public class RequestFuture extends zzcfk {
}
