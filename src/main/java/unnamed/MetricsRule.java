package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowMetrics;

/**
 * A split rule's minimum size of the parent window, in dp; 0 allows any size.
 */
public abstract class MetricsRule {
    public final int minWidthDp;
    public final int minHeightDp;
    public final int minSmallestWidthDp;

    public MetricsRule(int minWidthDp, int minHeightDp, int minSmallestWidthDp) {
        this.minWidthDp = minWidthDp;
        this.minHeightDp = minHeightDp;
        this.minSmallestWidthDp = minSmallestWidthDp;
    }

    /**
     * Whether the parent window is large enough to split.
     */
    public final boolean matches(Context context, WindowMetrics metrics) {
        Rect bounds = metrics.getBounds();
        float density = context.getResources().getDisplayMetrics().density;
        boolean width = this.minWidthDp == 0 || bounds.width() >= this.minWidthDp * density;
        boolean height = this.minHeightDp == 0 || bounds.height() >= this.minHeightDp * density;
        boolean smallest = this.minSmallestWidthDp == 0 || Math.min(bounds.width(), bounds.height()) >= this.minSmallestWidthDp * density;
        return width && height && smallest;
    }
}
