// Stand-in for GMS TaskCompletionSource bridge (invented name); no job of the app reaches it.
package tokens;

public interface TokenCallback {
    void setResultValue(String value);

    void setError(String message);
}
