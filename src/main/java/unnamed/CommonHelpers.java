package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import androidx.compose.ui.unit.Constraints;

import java.util.List;

/**
 * Holder of unrelated static helpers.
 */
public abstract class CommonHelpers {
    /**
     * Measures a row or column: each child in turn gets the main-axis space the ones before it left,
     * the children are spaced `spacing` pixels apart, and the layout is at least the minimum size
     * on both axes. The measured children are stored in placeables.
     */
    public static LayoutResult measureRowColumn(IntrinsicsPolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, LayoutScope scope, List children, LayoutTarget[] placeables, int count) {
        int[] sizes = new int[count];
        int used = 0;
        int crossAxisSize = 0;
        for (int i = 0; i < count; i++) {
            int remaining = mainAxisMax == Constraints.Infinity ? Constraints.Infinity : Math.max(mainAxisMax - used, 0);
            LayoutTarget placeable = ((LayoutChild) children.get(i)).measure(policy.measureConstraints(0, remaining, crossAxisMax, false));
            placeables[i] = placeable;
            sizes[i] = policy.getChildHeight(placeable);
            used += sizes[i] + (i < count - 1 ? spacing : 0);
            crossAxisSize = Math.max(crossAxisSize, policy.getChildWidth(placeable));
        }
        int mainAxisLayoutSize = Math.max(used, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSize, crossAxisMin);
        int[] positions = new int[count];
        policy.arrangeOffsets(mainAxisLayoutSize, sizes, positions, scope);
        return policy.placeItems(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize);
    }

    /** A coroutine scope over the context. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
