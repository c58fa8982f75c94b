// Stand-in for Dagger application-context provider (obfuscated name zc.a_2); no job of the app reaches it.
package zc;

public interface a_2 {
    Object get();
}
