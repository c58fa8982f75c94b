// Stand-in for Material insets helper (obfuscated name a9.i_2); no job of the app reaches it.
package a9;

public abstract class i_2 {
    public int l;
    public int m;
    public int n;

    public abstract void e();
}
