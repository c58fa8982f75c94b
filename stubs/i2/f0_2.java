// Stand-in for RecyclerView ItemAnimator.ItemHolderInfo (obfuscated name i2.f0_2); no job of the app reaches it.
package i2;

public class f0_2 {
    public int b;
    public int c;
}
