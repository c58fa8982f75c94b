// Stand-in for kotlinx.coroutines combined flow (obfuscated name ae.d0_2); no job of the app reaches it.
package ae;

public class d0_2 implements g_2 {
    public final g_2[] flows;
    public final int kind;

    public d0_2(g_2[] flows, int kind) {
        this.flows = flows;
        this.kind = kind;
    }
}
