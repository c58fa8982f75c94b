// Stand-in for Material CollapsingToolbarLayout with its obfuscated last-insets field T (not public in the real class); no job of the app reaches it.
package appbar;

import android.content.Context;

import app.insets.InsetsWrapper;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public InsetsWrapper T;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public int scrimAlpha;

    public void setScrimAlpha(int alpha) {
        scrimAlpha = alpha;
        invalidate();
    }
}
