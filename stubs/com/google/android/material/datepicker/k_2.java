// Stand-in for an obfuscated Material date-picker internal (MaterialCalendar's day/year state; material 1.4.0 has no such name); no job reaches it.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

public class k_2 {
    public int m0;
    public View o0;
    public View p0;
    public Context context;

    public void M(int mode) {
        m0 = mode;
    }

    public Context H() {
        return context;
    }
}
