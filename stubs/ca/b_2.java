// Stand-in for Firebase Realtime Database CompoundWrite (obfuscated name ca.b_2); no job of the app reaches it.
package ca;

public abstract class b_2 {
    public abstract Object c(Object path, ka.s_2 node);
}
