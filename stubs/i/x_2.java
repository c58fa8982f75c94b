// Stand-in for AppCompat ToolbarActionBar menu callback owner (obfuscated name i.x_2); no job of the app reaches it.
package i;

public abstract class x_2 {
    public Holder A;

    public abstract void r(n.l_2 menu);

    /** Holds the window callback. */
    public static class Holder {
        public Callback callback;
    }

    /** The window callback part that is called here. */
    public interface Callback {
        boolean onMenuOpened(int featureId, n.l_2 menu);
    }
}
