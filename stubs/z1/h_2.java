// Stand-in for androidx Palette Target (obfuscated name z1.h_2); no job of the app reaches it.
package z1;

public class h_2 {
    public static final h_2 e = new h_2();
    public static final h_2 f = new h_2();
    public static final h_2 h = new h_2();
}
