/*
 * Measure policy for a scaffold layout, run with a SlotMeasureScope and LayoutConstraints. It
 * subcomposes and measures the top bar, snackbar, FAB and bottom bar in that order. Those sizes
 * give the FAB's x position, the snackbar's bottom offsets and the content padding, which is
 * stored in layoutState before the main content is measured. Everything is then handed to a
 * ScaffoldPlacement inside a layout the size of the maximum constraints.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class ScaffoldMeasurePolicy implements Function2 {
    public final WindowInsets insets;
    public final Function2 topBarContent;
    public final Function2 snackbarContent;
    public final Function2 fabContent;
    public final int fabPlacement;
    public final Function2 bottomBarContent;
    public final ScaffoldLayoutState layoutState;
    public final Function2 mainContent;

    public ScaffoldMeasurePolicy(WindowInsets insets, Function2 topBarContent, Function2 snackbarContent, Function2 fabContent, int fabPlacement, Function2 bottomBarContent, ScaffoldLayoutState layoutState, Function2 mainContent) {
        this.insets = insets;
        this.topBarContent = topBarContent;
        this.snackbarContent = snackbarContent;
        this.fabContent = fabContent;
        this.fabPlacement = fabPlacement;
        this.bottomBarContent = bottomBarContent;
        this.layoutState = layoutState;
        this.mainContent = mainContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SlotMeasureScope scope = (SlotMeasureScope) obj;
        LayoutConstraints constraints = (LayoutConstraints) obj2;
        int constrainedWidth = LayoutConstraints.getMaxWidth(constraints.value);
        int constrainedHeight = LayoutConstraints.getMaxHeight(constraints.value);
        // Copy of the incoming constraints made by LayoutConstraints.copy; every slot is measured
        // from this value or from a version of it reduced by the insets.
        long looseConstraints = LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 10);
        // Inset sizes in pixels; left and right take the layout direction into account.
        int insetLeft = this.insets.getLeft(scope, scope.getLayoutDirection());
        int insetRight = this.insets.getRight(scope, scope.getLayoutDirection());
        int insetBottom = this.insets.getBottom(scope);

        // Measure Top Bar
        LayoutTarget topBarMeasured = ((MeasurableItem) CollectionUtils.first(scope.subcompose(this.topBarContent, SlotKey.TopBar))).measure(looseConstraints);

        // Measure Snackbar
        LayoutTarget snackbarMeasured = ((MeasurableItem) CollectionUtils.first(
                scope.subcompose(this.snackbarContent, SlotKey.Snackbar)
        )).measure(ConstraintsUtils.offset(-insetLeft - insetRight, -insetBottom, looseConstraints));

        // Measure FAB
        LayoutTarget fabMeasured = ((MeasurableItem) CollectionUtils.first(scope.subcompose(this.fabContent, SlotKey.Fab)))
                .measure(ConstraintsUtils.offset(-insetLeft - insetRight, -insetBottom, looseConstraints));
        // A FAB that measures 0 by 0 counts as absent, so fabPosition stays null and the snackbar
        // offsets below ignore it.
        boolean fabEmpty = fabMeasured.width == 0 && fabMeasured.height == 0;
        ScaffoldFabPlacement fabPosition = null;
        if (!fabEmpty) {
            int fabX;
            int fabHeight = fabMeasured.height;
            // Placement 0 puts the FAB 16dp from the start edge, 2 and 3 put it 16dp from the end
            // edge, and anything else centers it. Example: width 1080, FAB 140, 16dp as 42px, no
            // insets: end in LTR gives 1080-42-140 = 898, and center gives (1080-140)/2 = 470.
            switch (this.fabPlacement) {
                case 0:
                    if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                        fabX = (constrainedWidth - scope.roundToPx(16.0f)) - fabMeasured.width - insetRight;
                    } else {
                        fabX = insetLeft + scope.roundToPx(16.0f);
                    }
                    break;
                case 1:
                case 4:
                default:
                    fabX = ((constrainedWidth - fabMeasured.width) + insetLeft - insetRight) / 2;
                    break;
                case 2:
                case 3:
                    if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                        fabX = (constrainedWidth - scope.roundToPx(16.0f)) - fabMeasured.width - insetRight;
                    } else {
                        fabX = insetLeft + scope.roundToPx(16.0f);
                    }
                    break;
            }
            fabPosition = new ScaffoldFabPlacement(fabX, fabHeight, 1);
        }

        // Measure Bottom Bar
        LayoutTarget bottomBarMeasured = ((MeasurableItem) CollectionUtils.first(scope.subcompose(this.bottomBarContent, SlotKey.BottomBar))).measure(looseConstraints);
        boolean bottomBarEmpty = bottomBarMeasured.width == 0 && bottomBarMeasured.height == 0;

        // Calculate bottom offset for snackbar
        Integer snackbarBottomOffset = null;
        if (fabPosition != null) {
            int fabHeight = fabPosition.height;
            // Height above the bottom reserved for the FAB. Without a bottom bar, or with
            // placement 3, it is 16dp plus the FAB height plus the bottom inset; otherwise the
            // bottom bar height replaces the inset. Example: FAB 140, bar 200, 16dp as 42px gives
            // 382.
            int padding = (bottomBarEmpty || this.fabPlacement == 3)
                    ? scope.roundToPx(16.0f) + fabHeight + this.insets.getBottom(scope)
                    : fabHeight + bottomBarMeasured.height + scope.roundToPx(16.0f);
            snackbarBottomOffset = Integer.valueOf(padding);
        }

        // Additional snackbar offset
        int scaffoldHeightOffset = 0;
        // Only a snackbar with height adds an offset: it sits above the FAB offset if there is
        // one, else above the bottom bar, else above the bottom inset. Example: no FAB, bar 200,
        // snackbar 150 gives 350.
        if (snackbarMeasured.height != 0) {
            int baseOffset = (snackbarBottomOffset != null) ? snackbarBottomOffset :
                    ((!bottomBarEmpty ? Integer.valueOf(bottomBarMeasured.height) : null) != null)
                            ? bottomBarMeasured.height : this.insets.getBottom(scope);
            scaffoldHeightOffset = baseOffset + snackbarMeasured.height;
        }

        // Determine top and bottom padding from insets if bars missing
        float topPadding = (topBarMeasured.width == 0 && topBarMeasured.height == 0)
                ? scope.toDp(this.insets.getTop(scope))
                : scope.toDp(topBarMeasured.height);
        float bottomPadding = bottomBarEmpty
                ? scope.toDp(this.insets.getBottom(scope))
                : scope.toDp(bottomBarMeasured.height);

        float leftPadding;
        float rightPadding;
        // In RTL the two sides swap, so the left padding takes the right inset and the right
        // padding takes the left inset.
        if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
            leftPadding = scope.toDp(this.insets.getLeft(scope, scope.getLayoutDirection()));
        } else {
            leftPadding = scope.toDp(this.insets.getRight(scope, scope.getLayoutDirection()));
        }
        if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
            rightPadding = scope.toDp(this.insets.getRight(scope, scope.getLayoutDirection()));
        } else {
            rightPadding = scope.toDp(this.insets.getLeft(scope, scope.getLayoutDirection()));
        }

        ContentPadding paddings = new ContentPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        // Stored before the main content is subcomposed on the next line, so that subcomposition
        // runs after this pass's padding is saved.
        this.layoutState.contentPadding.setValue(paddings);

        // The main content is measured from the full constraints, not reduced by the bars; the
        // padding stored above is how the bars' space is conveyed.
        LayoutTarget mainContentMeasured = ((MeasurableItem) CollectionUtils.first(scope.subcompose(this.mainContent, SlotKey.MainContent))).measure(looseConstraints);

        // Layout all elements within the scaffold layout
        ScaffoldPlacement layoutArgs = new ScaffoldPlacement(mainContentMeasured, topBarMeasured, snackbarMeasured, constrainedWidth,
                this.insets, scope, constrainedHeight, scaffoldHeightOffset, bottomBarMeasured, fabPosition, fabMeasured, snackbarBottomOffset);
        // The layout takes the maximum width and height; ScaffoldPlacement carries every measured
        // slot and offset for placement.
        return scope.layout(constrainedWidth, constrainedHeight, EmptyMapHolder.INSTANCE, layoutArgs);
    }
}
