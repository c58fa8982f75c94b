// Stand-in for Google Mobile Ads LMD overlay listener state (obfuscated name under app.ads); no job of the app reaches it.
package app.ads;

public class r_2 {
    public boolean a;
    public String b;
    public Object c;
}
