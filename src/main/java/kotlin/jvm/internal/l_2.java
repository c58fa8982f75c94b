/*
 * Concrete m_2 subclass whose c() passes the call to the reflected object cast back to l_2. Its
 * two-argument invoke calls c() and then throws instead of returning.
 */
package kotlin.jvm.internal;

public final class l_2 extends m_2 implements td.f_2 {
    public l_2(Object obj, Class cls, String first, String second, int value) {
        super(obj, cls, first, second, value);
    }

    public final void c() {
        ((l_2) (td.f_2) getReflected()).c();
    }

    @Override
    public final td.b_2 computeReflected() {
        q_2.a.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        c();
        throw null;
    }
}
