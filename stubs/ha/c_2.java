// Stand-in for Firebase Realtime Database Change (obfuscated name ha.c_2); no job of the app reaches it.
package ha;

public class c_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final ka.c_2 d;

    public c_2(int type, Object snapshot, ka.c_2 key, Object oldSnapshot) {
        this.a = type;
        this.b = snapshot;
        this.d = key;
        this.c = oldSnapshot;
    }
}
