package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class OverflowMenuPopup extends MenuPopupHelper {
    public final int mode;  // 0: built from a sub-menu, 1: built from the whole menu
    public final MenuBarPresenter presenter;

    /**
     * Sub-menu popup. Its dismiss clears the presenter's record of it.
     */
    public OverflowMenuPopup(MenuBarPresenter presenter, Context context, SubMenuBuilder submenu, View anchor) {
        super(context, submenu, anchor, false, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.presenter = presenter;

        // Unless the sub-menu item shows as an action button, the popup anchors to the overflow button,
        // or to the menu view when there is no button.
        if (!((MenuItemImpl) submenu.getItem()).isActionButton()) {
            View view = presenter.overflowButton;
            if (view == null) {
                view = (View) presenter.menuView;
            }
            setAnchorView(view);
        }
        // The callback is stored and also passed to any popup view the base constructor already
        // created.
        setPresenterCallback(presenter.popupCallback);
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                MenuBarPresenter presenter = this.presenter;
                presenter.actionButtonPopup = null;
                // Clearing both fields before super.onDismiss leaves the presenter with no open
                // sub-menu.
                presenter.openSubMenuId = 0;
                super.onDismiss();
                return;

            default:
                MenuBuilder pm = this.presenter.menu;
                if (pm != null) {
                    // Closes the whole menu, passing true, before dropping the presenter's
                    // reference to this popup.
                    pm.close(true);
                }
                this.presenter.overflowPopup = null;
                super.onDismiss();
                return;
        }
    }

    public OverflowMenuPopup(MenuBarPresenter presenter, Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor, true, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.presenter = presenter;
        // 8388613 is Gravity.END, so the drop-down lines up with the anchor's end edge.
        setGravity(Gravity.END);
        setPresenterCallback(presenter.popupCallback);
    }
}
