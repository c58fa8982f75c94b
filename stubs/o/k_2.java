// Stand-in for AppCompat ActionMenuPresenter (obfuscated name o.k_2); no job of the app reaches it.
package o;

public class k_2 {
    public n.w_2 e;
    public n.l_2 c;
    public int N;
}
