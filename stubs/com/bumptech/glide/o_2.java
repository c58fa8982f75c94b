// Stand-in for Glide's RequestBuilder (obfuscated name o_2); no job of the app reaches it.
package com.bumptech.glide;

import android.content.Context;

/**
 * Only the model given to P, Q, R or S is kept; the arguments to I, O and T are dropped, and each
 * returns this.
 */
public class o_2 extends j4.a_2 {
    protected final c_2 glide;
    protected final r_2 requestManager;
    protected final Class type;
    protected final Context context;
    protected Object model;

    public o_2(c_2 glide, r_2 requestManager, Class type, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.type = type;
        this.context = context;
    }

    public o_2 I(j4.e_2 listener) { return this; }
    public o_2 J_2(j4.a_2 options) { return (o_2) super.a(options); }
    public o_2 L_2() { return (o_2) super.e_3(); }
    public o_2 O(j4.e_2 listener) { return this; }
    public o_2 P(Integer value) { return S(value); }
    public o_2 Q(String value) { return S(value); }
    public o_2 R(q3.d_2 value) { return S(value); }

    public o_2 S(Object value) {
        model = value;
        return this;
    }

    public o_2 T(s_2 options) { return this; }
}
