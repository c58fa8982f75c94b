// Stand-in for Glide's DownsampleStrategy (obfuscated name a4.p_2); no job of the app reaches it.
package a4;

public class p_2 {
    public static final r3.h_2 h = new r3.h_2();
}
