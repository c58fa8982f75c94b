// Stand-in for androidx lifecycle LifecycleOwner (obfuscated name s_2); no job of the app reaches it.
package androidx.lifecycle;

public interface s_2 {
}
