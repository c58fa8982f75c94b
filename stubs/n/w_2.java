// Stand-in for AppCompat MenuPresenter.Callback (obfuscated name n.w_2); no job of the app reaches it.
package n;

public interface w_2 {
    void b(l_2 menu, boolean allMenusAreClosing);

    boolean f(l_2 subMenu);
}
