// Stand-in for kotlinx.coroutines flow operators (obfuscated name ae.h0_2); no job of the app reaches it.
package ae;

public abstract class h0_2 {
    public static g_2 d(g_2 flow) {
        return flow;
    }
}
