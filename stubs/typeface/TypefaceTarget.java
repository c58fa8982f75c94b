// Stand-in for Material's CollapsingTextHelper typeface handling (internal name); no job reaches it.
package typeface;

import android.graphics.Typeface;

public class TypefaceTarget {
    public Typeface typeface;

    public boolean updateTypeface(Typeface typeface) {
        boolean changed = this.typeface != typeface;
        this.typeface = typeface;
        return changed;
    }

    /**
     * Empty here; CollapsingTextHelper recomputes and redraws.
     */
    public void recalculate(boolean force) {
    }
}
