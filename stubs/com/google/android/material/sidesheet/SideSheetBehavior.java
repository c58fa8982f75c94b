// Stand-in for Material SideSheetBehavior (newer than the served Material 1.4.0); no job of the app reaches it.
package com.google.android.material.sidesheet;

import dragging.DragHelper;

public abstract class SideSheetBehavior {
    public DragHelper i;
    public int h;
    public java.lang.ref.Reference p;

    public abstract void x(int state);
}
