// Stand-in for an API factory interface (obfuscated name l4.d_2); no job of the app reaches it.
package l4;

public interface d_2 {
    c_2 n(int errorCode, boolean isScoped);
}
