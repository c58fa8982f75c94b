// Stand-in for Google Mobile Ads (not served) AdOverlay controller (invented name); no job of the app reaches it.
package overlay;

import android.app.Activity;

public class OverlayController {
    public Activity activity;
}
