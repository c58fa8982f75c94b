// Stand-in for Material's TextAppearanceFontCallback (internal name); no job reaches it.
package font;

import android.graphics.Typeface;

public interface FontCallback {
    void apply(Typeface typeface);
}
