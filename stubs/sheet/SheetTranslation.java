// Stand-in for Material's bottom-sheet back-translation helper (invented name); no job of the app reaches it.
package sheet;

import android.view.View;

public class SheetTranslation {
    public View targetView;
    public float translation;

    public void applyTranslation(float translation) {
        this.translation = translation;
    }
}
