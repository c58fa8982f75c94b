// Stand-in for Material SideSheetBehavior.StateSettlingTracker (R8 name z_2 under a GMS package); no job of the app reaches it.
package com.google.android.gms.common.api.internal;

public abstract class z_2 {
    public boolean c;
    public Object e;
    public int b;

    public abstract void b(int state);
}
