// Stand-in for androidx lifecycle LifecycleRegistry (obfuscated name u_2); no job of the app reaches it.
package androidx.lifecycle;

public abstract class u_2 {
    public abstract void d(m_2 event);

    public void f(Object observer) {
    }
}
