// Stand-in for MaterialArcMenu's StateChangeListener under an obfuscated name: i() is the menu-opened callback, so implementers can be given to ArcMenu.setStateChangeListener.
package xc;

import com.sa90.materialarcmenu.StateChangeListener;

public interface c_2 extends StateChangeListener {
    void i();

    @Override
    default void onMenuOpened() {
        i();
    }

    @Override
    default void onMenuClosed() {
    }
}
