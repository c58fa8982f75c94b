// Stand-in for Firebase Realtime Database App Check token listener (obfuscated name aa.b_2); no job of the app reaches it.
package aa;

public interface b_2 {
    void l(String token);
}
