// Stand-in for MaterialArcMenu StateChangeListener under an invented name (MultiTypeHandler startLoadingAnimation on open); bridges to com.sa90.materialarcmenu.StateChangeListener.
package arcmenu;

import com.sa90.materialarcmenu.StateChangeListener;

public interface MenuStateListener extends StateChangeListener {
    void startLoadingAnimation();

    @Override
    default void onMenuOpened() {
        startLoadingAnimation();
    }

    @Override
    default void onMenuClosed() {
    }
}
