package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu shown by a cascading popup.
 */
public final class SubmenuInfo {
    public final MenuBuilder menu;

    public SubmenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
