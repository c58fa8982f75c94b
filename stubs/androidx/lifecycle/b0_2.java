// Stand-in for androidx lifecycle Observer (obfuscated name b0_2); no job of the app reaches it.
package androidx.lifecycle;

public interface b0_2 {
    void d(Object value);
}
