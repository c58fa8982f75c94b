// Stand-in for AppCompat MenuBuilder (obfuscated name n.l_2); no job of the app reaches it.
package n;

public abstract class l_2 {
    /** The root menu. */
    public abstract l_2 k();

    /** Closes the menu. */
    public abstract void c(boolean closeAllMenus);
}
