// Stand-in for Firebase Realtime Database ChildKey (obfuscated name ka.c_2); no job of the app reaches it.
package ka;

public class c_2 {
    public static final c_2 d = new c_2();
}
