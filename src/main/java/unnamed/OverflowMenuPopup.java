package unnamed;

import android.content.Context;
import android.view.View;

public final class OverflowMenuPopup extends MenuPopupController {
    public final int mode;  // 0: built from a sub-menu, 1: built from the whole menu
    public final MenuBarPresenter presenter;

    /**
     * Sub-menu popup. Its dismiss clears the presenter's record of it.
     */
    public OverflowMenuPopup(MenuBarPresenter presenter, Context context, SubMenuModel submenu, View anchor) {
        this.mode = 0;
        this.presenter = presenter;
        super(context, submenu, anchor, false, MenuAttrs.actionOverflowMenuStyle, 0);

        // Unless the sub-menu item has flag bit 32 set, the popup anchors to the overflow button,
        // or to the menu view when there is no button.
        if ((submenu.item.flags & 32) != 32) {
            View view = presenter.overflowButton;
            if (view == null) {
                view = (View) presenter.menuView;
            }
            this.anchorView = view;
        }
        // The callback is stored and also passed to any popup view the base constructor already
        // created.
        PresenterCallback cb = (PresenterCallback) (this.presenterCallback = presenter.popupCallback);
        MenuPopupView mp = this.popup;
        if (mp != null) {
            mp.setCallback(cb);
        }
    }

    @Override
    public final void dismiss() {
        switch (this.mode) {
            case 0:
                MenuBarPresenter presenter = this.presenter;
                presenter.overflowPopup = null;
                // Clearing both fields before super.dismiss leaves the presenter with no open
                // sub-menu.
                presenter.openSubMenuId = 0;
                super.dismiss();
                return;

            default:
                MenuModel pm = this.presenter.menu;
                if (pm != null) {
                    // Closes the whole menu, passing true, before dropping the presenter's
                    // reference to this popup.
                    pm.close(true);
                }
                this.presenter.actionButtonPopup = null;
                super.dismiss();
                return;
        }
    }

    public OverflowMenuPopup(MenuBarPresenter presenter, Context context, MenuModel menu, View anchor) {
        this.mode = 1;
        this.presenter = presenter;
        super(context, menu, anchor, true, MenuAttrs.actionOverflowMenuStyle, 0);
        // 8388613 is Gravity.END, so the drop-down lines up with the anchor's end edge.
        this.dropDownGravity = 8388613;
        PresenterCallback cb = (PresenterCallback) (this.presenterCallback = presenter.popupCallback);
        MenuPopupView mp = this.popup;
        if (mp != null) {
            mp.setCallback(cb);
        }
    }
}
