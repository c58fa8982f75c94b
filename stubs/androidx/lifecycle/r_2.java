// Stand-in for androidx lifecycle LifecycleObserver (obfuscated name r_2); no job of the app reaches it.
package androidx.lifecycle;

public interface r_2 {
}
