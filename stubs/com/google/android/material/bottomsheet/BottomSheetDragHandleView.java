// Stand-in for Material BottomSheetDragHandleView (newer than the served Material 1.4.0); no job of the app reaches it.
package com.google.android.material.bottomsheet;

public abstract class BottomSheetDragHandleView {
    public abstract boolean a();
}
