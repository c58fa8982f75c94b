// Stand-in for Google Mobile Ads (not served) BaseAdView (invented name); no job of the app reaches it.
package adview;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    public Delegate delegate;

    public AdViewBase(Context context) {
        super(context);
    }

    public interface Delegate {
        void load(Object requestInfo);
    }
}
