// Stand-in for Glide's RequestManager (obfuscated name r_2); no job of the app reaches it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class r_2 {
    protected final c_2 a;
    protected final Context b;
    protected j4.f_2 options;

    /**
     * The lifecycle and node arguments are ignored, so requests here never follow a lifecycle as
     * Glide's RequestManager does.
     */
    public r_2(c_2 glide, g4.g_2 lifecycle, g4.n_2 node, Context context) {
        this.a = glide;
        this.b = context;
    }

    public o_2 k(Class type) { return new o_2(a, this, type, b); }
    public o_2 l() { return k(Bitmap.class); }
    public o_2 m() { return k(Drawable.class); }
    public o_2 p(Integer value) { return m().P(value); }
    public o_2 q(String value) { return m().Q(value); }
    public void t(j4.f_2 options) { this.options = options; }
}
