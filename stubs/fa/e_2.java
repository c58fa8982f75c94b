// Stand-in for Firebase Realtime Database ListenProvider (obfuscated name fa.e_2); no job of the app reaches it.
package fa;

public interface e_2 {
    void n(ha.h_2 query);

    void v(ha.h_2 query, ca.y_2 tag, ca.f0_2 source, ca.f0_2 callback);
}
