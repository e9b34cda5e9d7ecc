package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a presenter's menu closed, or a submenu of it is about to open.
 */
public interface MenuPresenterCallback {
    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuPrepared(MenuBuilder menu);
}
