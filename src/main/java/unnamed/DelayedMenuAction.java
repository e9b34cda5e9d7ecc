package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Runs a hover over a menu item once the hover lasted: closes the menu shown after the hovered one,
 * then opens the item's submenu (kind 1).
 */
public final class DelayedMenuAction implements Runnable {
    public final TypedWrapper owner;
    public final SubmenuInfo next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public DelayedMenuAction(TypedWrapper owner, SubmenuInfo next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        HoverMenuHost host = (HoverMenuHost) this.owner.delegate;
        if (this.next != null) {
            host.shouldCloseImmediately = true;
            this.next.menu.close(false);
            host.shouldCloseImmediately = false;
        }
        // 4 is FLAG_PERFORM_NO_CLOSE: the menu stays open while its submenu shows.
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            this.menu.performItemAction(this.item, 4);
        }
    }
}
