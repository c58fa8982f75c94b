// Stand-in for Firebase Realtime Database Path (obfuscated name ca.i_2); no job of the app reaches it.
package ca;

public abstract class i_2 {
    public abstract i_2 g(i_2 child);
}
