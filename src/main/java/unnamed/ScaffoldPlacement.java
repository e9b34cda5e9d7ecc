/*
 * Places a scaffold's measured slots when its layout is placed. invoke takes the placement scope
 * and positions the content, the top bar, the snackbar, the bottom bar and then the FAB, in that
 * order. The FAB is placed only when both its placement and its offset are known.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a scaffold's measured slots: the content and the top bar at the top, the bottom bar at
 * the bottom, the snackbar centred above the FAB or bottom bar, and the FAB at its x above the
 * bottom bar (or the bottom inset).
 */
public final class ScaffoldPlacement implements Function1 {
    public final LayoutTarget content;
    public final LayoutTarget topBar;
    public final LayoutTarget snackbar;
    public final int width;
    public final WindowInsets insets;
    public final SlotMeasureScope scope;
    public final int height;
    public final int snackbarOffset;
    public final LayoutTarget bottomBar;
    public final ScaffoldFabPlacement fabPosition;
    public final LayoutTarget fab;
    public final Integer fabOffset;

    public ScaffoldPlacement(LayoutTarget content, LayoutTarget topBar, LayoutTarget snackbar, int width, WindowInsets insets, SlotMeasureScope scope, int height, int snackbarOffset, LayoutTarget bottomBar, ScaffoldFabPlacement fabPosition, LayoutTarget fab, Integer fabOffset) {
        this.content = content;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.width = width;
        this.insets = insets;
        this.scope = scope;
        this.height = height;
        this.snackbarOffset = snackbarOffset;
        this.bottomBar = bottomBar;
        this.fabPosition = fabPosition;
        this.fab = fab;
        this.fabOffset = fabOffset;
    }

    @Override
    public Object invoke(Object placementScope) {
        BaseLayoutNode node = (BaseLayoutNode) placementScope;
        BaseLayoutNode.setMirroredPosition(node, this.content, 0, 0);
        BaseLayoutNode.setMirroredPosition(node, this.topBar, 0, 0);
        // The horizontal insets shift the snackbar so it is centred in the space between them
        // rather than across the full width.
        int insetLeft = this.insets.getLeft(this.scope, this.scope.getLayoutDirection());
        int insetRight = this.insets.getRight(this.scope, this.scope.getLayoutDirection());
        // Example: width 1000, snackbar 400, left inset 40, right inset 0 gives (1000 - 400 + 40)
        // / 2 = 320. The snackbar then spans 320 to 720, centred at 520, midway between 40 and
        // 1000.
        int snackbarX = (this.width - this.snackbar.width + insetLeft - insetRight) / 2;
        // snackbarOffset counts up from the bottom edge, so y is height minus it.
        BaseLayoutNode.setMirroredPosition(node, this.snackbar, snackbarX, this.height - this.snackbarOffset);
        // Subtracting its own height puts the bottom bar's lower edge on the layout's bottom.
        BaseLayoutNode.setMirroredPosition(node, this.bottomBar, 0, this.height - this.bottomBar.height);
        if (this.fabPosition != null && this.fabOffset != null) {
            BaseLayoutNode.setMirroredPosition(node, this.fab, this.fabPosition.left, this.height - this.fabOffset);
        }
        return Unit.INSTANCE;
    }
}
