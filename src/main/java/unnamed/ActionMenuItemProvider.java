package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

/**
 * The constructor used fixes the type; each method branches on it.
 */
public final class ActionMenuItemProvider extends ForwardingTouchListener {
    // 0: forwards touches for an ActionMenuItemView, 1: for an overflow button
    public final int type;
    public final View view;

    public ActionMenuItemProvider(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.type = 0;
        this.view = actionMenuItemView;
    }

    @Override
    public ShowablePopup getItemProvider() {
        switch (this.type) {
            case 0:
                // Null when the item view has no callback or the presenter has no action-button
                // popup.
                PopupCallback callback = ((ActionMenuItemView) this.view).m;
                if (callback != null) {
                    PopupHelper helper = ((ActionPopupCallback) callback).presenter.actionButtonPopup;
                    if (helper != null) {
                        return helper.getPopup();
                    }
                    return null;
                }
                return null;
            default:
                PopupHelper overflowHelper = ((OverflowButton) this.view).presenter.overflowPopup;
                if (overflowHelper != null) {
                    return overflowHelper.getPopup();
                }
                return null;
        }
    }

    @Override
    public boolean performClick() {
        ShowablePopup popup;
        switch (this.type) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemInvoker invoker = actionMenuItemView.k;
                // True only if the item was invoked and a popup is showing afterwards; the popup
                // is looked up after invoking, so one the invocation opened counts.
                return invoker != null && invoker.invokeItem(actionMenuItemView.h) && (popup = getItemProvider()) != null && popup.isShowing();
            default:
                ((OverflowButton) this.view).presenter.showOverflowMenu();
                return true;
        }
    }

    @Override
    public boolean onLongClick() {
        boolean handled;
        switch (this.type) {
            case 1:
                MenuPresenter presenter = ((OverflowButton) this.view).presenter;
                // While an open is pending the long click is left unhandled and the menu stays.
                if (presenter.pendingOpen != null) {
                    handled = false;
                } else {
                    presenter.hideOverflowMenu();
                    handled = true;
                }
                return handled;
            default:
                return super.onLongClick();
        }
    }

    /**
     * Touches come from the anchor, while clicks act on overflowButton.
     */
    public ActionMenuItemProvider(OverflowButton overflowButton, OverflowButton anchor) {
        super(anchor);
        this.type = 1;
        this.view = overflowButton;
    }
}
