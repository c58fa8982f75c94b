// Stand-in for a TaskCompletionSource bridge (obfuscated name i5.b_2); no job of the app reaches it.
package i5;

public interface b_2 {
    void o(String result);

    void q(String error);
}
