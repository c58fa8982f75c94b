// Stand-in for AppCompat SubMenuBuilder (obfuscated name n.d0_2); no job of the app reaches it.
package n;

public abstract class d0_2 extends l_2 {
    public l_2 O;
    public Item P;

    /** The sub-menu item; a is its id. */
    public static class Item {
        public int a;
    }
}
