// Stand-in for androidx lifecycle LifecycleEventObserver (obfuscated name q_2); no job of the app reaches it.
package androidx.lifecycle;

public interface q_2 {
    void i(s_2 source, m_2 event);
}
