/*
 * Forwards every global layout pass of the view tree to the owner's onLayoutChanged, with no
 * filtering or state.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class GlobalLayoutForwarder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutOwner owner;

    public GlobalLayoutForwarder(LayoutOwner layoutOwner) {
        this.owner = layoutOwner;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.owner.onLayoutChanged();
    }
}
