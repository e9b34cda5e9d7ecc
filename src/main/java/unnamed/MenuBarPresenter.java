package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

/**
 * What an action bar's menu presenter keeps for its popups: the menu, its view and overflow
 * button, the callback its popups report to, the open popups and the id of the open sub-menu.
 */
public final class MenuBarPresenter {
    public MenuBuilder menu;
    public MenuView menuView;
    public View overflowButton;
    public MenuPresenter.Callback popupCallback;
    public OverflowMenuPopup overflowPopup;
    public OverflowMenuPopup actionButtonPopup;
    public int openSubMenuId;
}
