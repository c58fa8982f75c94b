/*
 * Subclass of o_2 whose overrides keep chained calls typed as ImageRequestBuilder. Most overrides
 * call the matching superclass method and cast the result; that cast throws ClassCastException if
 * the superclass returns an instance of another class. A few overrides reroute to a different
 * superclass method instead. ImageRequestManager creates these builders through its k method.
 */
package imageloader;

import a4.p_2;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.j;
import com.bumptech.glide.o_2;
import com.bumptech.glide.r_2;
import com.bumptech.glide.s_2;

import r3.h_2;

import t3.k_2;

public final class ImageRequestBuilder extends o_2{

    public ImageRequestBuilder(com.bumptech.glide.c_2 glide, r_2 requestManager,
            Class type, Context context)
    {
        super(glide, requestManager, type, context);
    }

    /**
     * The cast lets callers keep chaining ImageRequestBuilder calls without a cast of their own,
     * as in every override below.
     */
    @Override
    public final o_2 I(j4.e_2 listener) {
        return (ImageRequestBuilder) super.I(listener);
    }

    @Override
    public final o_2 J_2(j4.a_2 options) {
        return (ImageRequestBuilder) super.J_2(options);
    }

    @Override
    public final j4.a_2 A(r3.f_2 key)
    {
        return (ImageRequestBuilder)super.A(key);
    }

    @Override
    public final j4.a_2 B()
    {
        return (ImageRequestBuilder)super.B();
    }

    @Override
    public final j4.a_2 C(Resources.Theme theme)
    {
        return (ImageRequestBuilder)super.C(theme);
    }

    /**
     * Forwards to G with true as the second argument instead of calling super.D.
     */
    @Override
    public final j4.a_2 D(a4.f_2 transformation)
    {
        return (ImageRequestBuilder)G(transformation, true);
    }

    @Override
    public final j4.a_2 H()
    {
        return (ImageRequestBuilder)super.H();
    }

    @Override
    public final o_2 L_2() {
        return (ImageRequestBuilder) super.L_2();
    }

    @Override
    public final o_2 O(j4.e_2 listener) {
        return (ImageRequestBuilder) super.O(listener);
    }

    @Override
    public final o_2 P(Integer value) {
        return (ImageRequestBuilder) super.P(value);
    }

    /**
     * Q and R both go through S, so a String and a q3.d_2 signature take the same path.
     */
    @Override
    public final o_2 Q(String value) {
        return (ImageRequestBuilder) S(value);
    }

    @Override
    public final o_2 R(q3.d_2 signature) {
        return (ImageRequestBuilder) S(signature);
    }

    @Override
    public final o_2 T(s_2 options) {
        return (ImageRequestBuilder) super.T(options);
    }

    /**
     * a and J_2 share one implementation: a calls super.J_2, not super.a.
     */
    @Override
    public final j4.a_2 a(j4.a_2 options)
    {
        return (ImageRequestBuilder)super.J_2(options);
    }

    @Override
    public final j4.a_2 c()
    {
        return (ImageRequestBuilder)super.c();
    }

    /**
     * clone() and e_3() both return super.L_2(), the same call that L_2() makes, so all three give
     * the same result.
     */
    @Override
    public final Object clone()
    {
        return (ImageRequestBuilder)super.L_2();
    }

    @Override
    public final j4.a_2 e_3()
    {
        return (ImageRequestBuilder)super.L_2();
    }

    @Override
    public final j4.a_2 f(Class type)
    {
        return (ImageRequestBuilder)super.f(type);
    }

    @Override
    public final j4.a_2 g(k_2 strategy)
    {
        return (ImageRequestBuilder)super.g(strategy);
    }

    @Override
    public final j4.a_2 h()
    {
        return (ImageRequestBuilder)super.h();
    }

    /**
     * Passes the strategy as the value for option p_2.h through this class's z, whose result is
     * already cast.
     */
    @Override
    public final j4.a_2 i(p_2 strategy)
    {
        return (ImageRequestBuilder)z(p_2.h, strategy);
    }

    @Override
    public final j4.a_2 j(int value)
    {
        return (ImageRequestBuilder)super.j(value);
    }

    @Override
    public final j4.a_2 k()
    {
        return (ImageRequestBuilder)super.k();
    }

    @Override
    public final j4.a_2 l()
    {
        return (ImageRequestBuilder)super.l();
    }

    /**
     * Sets the inherited field D and returns this builder itself, without calling the superclass
     * method.
     */
    @Override
    public final j4.a_2 o()
    {
        this.D = true;
        return this;
    }

    @Override
    public final j4.a_2 p()
    {
        return (ImageRequestBuilder)super.p();
    }

    @Override
    public final j4.a_2 q()
    {
        return (ImageRequestBuilder)super.q();
    }

    @Override
    public final j4.a_2 r()
    {
        return (ImageRequestBuilder)super.r();
    }

    @Override
    public final j4.a_2 t(int width, int height)
    {
        return (ImageRequestBuilder)super.t(width, height);
    }

    @Override
    public final j4.a_2 u(int value)
    {
        return (ImageRequestBuilder)super.u(value);
    }

    @Override
    public final j4.a_2 v(j priority)
    {
        return (ImageRequestBuilder)super.v(priority);
    }

    @Override
    public final j4.a_2 z(h_2 option, Object value)
    {
        return (ImageRequestBuilder)super.z(option, value);
    }
}
