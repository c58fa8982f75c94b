// Stand-in for GMS RemoteCall (obfuscated name vb.e_2); no job of the app reaches it.
package vb;

public interface e_2 {
    void accept(Object client, Object completionSource);
}
