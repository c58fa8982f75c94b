// Stand-in for Glide's BaseRequestOptions (obfuscated name j4.a_2); no job of the app reaches it.
package j4;

import android.content.res.Resources;

/**
 * Every setter returns this unchanged and records nothing, unlike Glide, where each call stores
 * its option, so options built here never take effect.
 */
public abstract class a_2 implements Cloneable {
    public boolean D;

    public a_2 A(r3.f_2 key) { return this; }
    public a_2 B() { return this; }
    public a_2 C(Resources.Theme theme) { return this; }
    public a_2 D(a4.f_2 transformation) { return G(transformation, false); }
    public a_2 G(a4.f_2 transformation, boolean required) { return this; }
    public a_2 H() { return this; }
    public a_2 a(a_2 options) { return this; }
    public a_2 b() { return this; }
    public a_2 c() { return this; }
    public a_2 d() { return this; }

    public a_2 e_3() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public a_2 f(Class type) { return this; }
    public a_2 g(t3.k_2 strategy) { return this; }
    public a_2 h() { return this; }
    public a_2 i(a4.p_2 strategy) { return z(a4.p_2.h, strategy); }
    public a_2 j(int value) { return this; }
    public a_2 k() { return this; }
    public a_2 l() { return this; }
    public a_2 o() { return this; }
    public a_2 p() { return this; }
    public a_2 q() { return this; }
    public a_2 r() { return this; }
    public a_2 t(int width, int height) { return this; }
    public a_2 u(int value) { return this; }
    public a_2 v(com.bumptech.glide.j priority) { return this; }
    public a_2 z(r3.h_2 option, Object value) { return this; }
}
