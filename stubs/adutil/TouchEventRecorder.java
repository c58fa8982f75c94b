// Stand-in for a Google Mobile Ads touch recorder (invented name); no job of the app reaches it.
package adutil;

import android.content.Context;
import android.view.MotionEvent;

public final class TouchEventRecorder {
    public final Context context;
    public String funnelShadowName;
    public String funnelAdsServerUrl;
    public String funnelSystemTimeStamp;
    public int touches;

    public TouchEventRecorder(Context context) {
        this.context = context;
    }

    public void recordTouch(MotionEvent event) {
        touches++;
    }
}
