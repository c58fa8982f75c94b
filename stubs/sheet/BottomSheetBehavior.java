// Stand-in for Material BottomSheetBehavior exposing its obfuscated shape drawable field i (not public in the real class); no job of the app reaches it.
package sheet;

import app.shape.SheetDrawable;

public class BottomSheetBehavior extends com.google.android.material.bottomsheet.BottomSheetBehavior {
    public SheetDrawable i;
    public java.lang.ref.Reference W;

    public void L(int state) {
        setState(state);
    }
}
