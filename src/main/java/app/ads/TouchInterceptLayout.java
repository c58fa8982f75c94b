/*
 * RelativeLayout that passes every touch through to its children while feeding each one to a
 * TouchEventRecorder, which is set up with the three funnel strings given to the constructor.
 */
package app.ads;

import adutil.TouchEventRecorder;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final TouchEventRecorder touchHandler;
    /**
     * When true, touches skip the recorder but still reach the children; it starts false.
     */
    public boolean touchBlocked;

    public TouchInterceptLayout(Context context, String funnelShadowName, String funnelAdsServerUrl, String funnelSystemTimeStamp) {
        super(context);
        touchHandler = new TouchEventRecorder(context);
        touchHandler.funnelShadowName = funnelShadowName;
        touchHandler.funnelAdsServerUrl = funnelAdsServerUrl;
        touchHandler.funnelSystemTimeStamp = funnelSystemTimeStamp;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchBlocked) {
            touchHandler.recordTouch(ev);
        }

        // Do not consume the event, let it "pass through" to the underlying view.
        return false;
    }
}
