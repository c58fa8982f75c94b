// Stand-in for androidx lifecycle ProcessLifecycleOwner (obfuscated name g0_2); no job of the app reaches it.
package androidx.lifecycle;

public class g0_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public u_2 f;
}
