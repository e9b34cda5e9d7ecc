/*
 * Gives every item the full spacing above and below, and on the left and right the spacing times
 * 0.5 when flag bit 4 is set, otherwise 0. Example: spacing 16 with flags 4 gives 8 on each side,
 * and with flags 0 gives 0.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final float offsetFactor;

    public SpacingItemDecoration(int spacing, int flags) {
        float offsetFactor = (flags & 4) != 0 ? 0.5f : 0.0f;
        this.spacing = spacing;
        this.offsetFactor = offsetFactor;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = (int) (this.spacing * this.offsetFactor);
        outRect.right = outRect.left;
        outRect.top = this.spacing;
        outRect.bottom = this.spacing;
    }
}
