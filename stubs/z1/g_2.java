// Stand-in for androidx Palette (obfuscated name z1.g_2); no job of the app reaches it.
package z1;

public abstract class g_2 {
    public Swatch e;

    public abstract int a(h_2 target, int defaultColor);

    /** A palette swatch; d is its RGB colour. */
    public static class Swatch {
        public int d;
    }
}
