/*
 * Layout listener for a RecyclerView that turns overscroll on only when the items do not all fit
 * fully on screen. It re-checks after every layout and changes the mode only when that result
 * flips.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollEdgeListener implements View.OnLayoutChangeListener {
    /**
     * Last computed state; starts false.
     */
    public boolean atEdge;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        RecyclerView recyclerView = (RecyclerView) v;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        boolean newAtEdge = false;
        // Overscroll is only wanted when not every item is completely visible
        if (layoutManager != null && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                int itemCount = recyclerView.getLayoutManager().getItemCount();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) recyclerView.getLayoutManager();
                int last = linearLayoutManager2.findLastCompletelyVisibleItemPosition();
                // With 10 items, showing positions 0 to 9 fully gives false, while showing 0 to 7
                // gives true; a -1 from either finder, when no item is fully visible, also gives
                // true.
                if (first != 0 || last != itemCount - 1) {
                    newAtEdge = true;
                }
            } else {
                // Layout managers other than LinearLayoutManager always allow overscroll once
                // there are items.
                newAtEdge = true;
            }
        }
        boolean atEdge = this.atEdge;
        if (newAtEdge != atEdge) {
            // Flips the stored state, so the mode is set once per transition rather than on every
            // layout.
            this.atEdge = !atEdge;
            if (!atEdge) {
                // Mode 1 is OVER_SCROLL_IF_CONTENT_SCROLLS, used when turning on; mode 2 is
                // OVER_SCROLL_NEVER, used when turning off.
                v.setOverScrollMode(1);
                return;
            }
            v.setOverScrollMode(2);
        }
    }
}
