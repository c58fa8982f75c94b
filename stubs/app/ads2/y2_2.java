// Stand-in for Google Mobile Ads MediaContent implementation (obfuscated name under app.ads2); no job of the app reaches it.
package app.ads2;

public class y2_2 implements r5.o_2 {
    public Object a;
}
