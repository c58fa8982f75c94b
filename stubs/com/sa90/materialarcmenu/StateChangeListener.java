// Stand-in for MaterialArcMenu's StateChangeListener (com.sa90.materialarcmenu, not served here).
package com.sa90.materialarcmenu;

public interface StateChangeListener {
    void onMenuOpened();

    void onMenuClosed();
}
