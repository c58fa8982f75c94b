// Stand-in for Material's TextAppearanceFontCallback (internal name); no job reaches it.
package views;

import android.graphics.Typeface;

public interface ViewCallback {
    void applyTypeface(Typeface typeface);
}
