/*
 * Forwards drag-to-open touch gestures to menu popups for one of two kinds of view, chosen by
 * type: an action item view or an overflow button. Each callback reads private fields or calls
 * private methods of the view or its presenter by name through PrivateMembers, so it depends on
 * those member names existing at runtime. getPopup supplies the popup that forwarding targets,
 * onForwardingStarted opens it and onForwardingStopped decides whether to close it.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

public final class ActionMenuItemProvider extends ForwardingListener {
    // 0: forwards touches for an ActionMenuItemView, 1: for an overflow button
    public final int type;
    /**
     * Source of the menu state; with type 1 it is cast to OverflowButton and its presenter is
     * used, so it must be one.
     */
    public final View view;

    public ActionMenuItemProvider(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.type = 0;
        this.view = actionMenuItemView;
    }

    @Override
    public ShowableListMenu getPopup() {
        switch (this.type) {
            case 0:
                // Reads the private popup callback; when the callback or its popup is absent there
                // is nothing to forward to, so null is returned.
                ActionMenuItemView.PopupCallback callback = (ActionMenuItemView.PopupCallback) PrivateMembers.get(ActionMenuItemView.class, this.view, "mPopupCallback");
                if (callback != null) {
                    ShowableListMenu helper = callback.getPopup();
                    if (helper != null) {
                        return helper;
                    }
                    return null;
                }
                return null;
            default:
                BaseMenuPresenter presenter = ((OverflowButton) this.view).presenter;
                // The overflow popup helper sits in the presenter's private mOverflowPopup, looked
                // up on the presenter's runtime class rather than on BaseMenuPresenter.
                MenuPopupHelper overflowHelper = (MenuPopupHelper) PrivateMembers.get(presenter.getClass(), presenter, "mOverflowPopup");
                if (overflowHelper != null) {
                    return overflowHelper.getPopup();
                }
                return null;
        }
    }

    @Override
    public boolean onForwardingStarted() {
        ShowableListMenu popup;
        switch (this.type) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                MenuBuilder.ItemInvoker invoker = (MenuBuilder.ItemInvoker) PrivateMembers.get(ActionMenuItemView.class, actionMenuItemView, "mItemInvoker");
                // Short-circuits, so forwarding starts only if an invoker exists, invoking the
                // item succeeds and the resulting popup is actually showing; any missing step
                // gives false.
                return invoker != null && invoker.invokeItem(actionMenuItemView.getItemData()) && (popup = getPopup()) != null && popup.isShowing();
            default:
                BaseMenuPresenter overflowPresenter = ((OverflowButton) this.view).presenter;
                // Opens the overflow menu and always claims the gesture, even if the call had no
                // visible effect.
                PrivateMembers.call(overflowPresenter.getClass(), overflowPresenter, "showOverflowMenu");
                return true;
        }
    }

    @Override
    public boolean onForwardingStopped() {
        boolean handled;
        switch (this.type) {
            case 1:
                BaseMenuPresenter presenter = ((OverflowButton) this.view).presenter;
                // A pending open runnable means the menu is still about to open, so it is left
                // alone and false is returned instead of hiding it.
                if (PrivateMembers.get(presenter.getClass(), presenter, "mPostedOpenRunnable") != null) {
                    handled = false;
                } else {
                    PrivateMembers.call(presenter.getClass(), presenter, "hideOverflowMenu");
                    handled = true;
                }
                return handled;
            default:
                return super.onForwardingStopped();
        }
    }

    /**
     * Touches are observed on anchor while menu state is read from overflowButton, so the two may
     * be different instances.
     */
    public ActionMenuItemProvider(OverflowButton overflowButton, OverflowButton anchor) {
        super(anchor);
        this.type = 1;
        this.view = overflowButton;
    }
}
