// Stand-in for Dagger Provider (obfuscated name f8.b_2); no job of the app reaches it.
package f8;

public interface b_2 {
    Object get();
}
