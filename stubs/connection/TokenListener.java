// Stand-in for Firebase Realtime Database token change listener (invented name); no job of the app reaches it.
package connection;

public interface TokenListener {
    void onAuthTokenChanged(String token);
}
