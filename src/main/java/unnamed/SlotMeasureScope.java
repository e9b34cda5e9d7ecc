package unnamed;

import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The scope a subcomposing layout measures in: it composes a slot's content on demand.
 */
public interface SlotMeasureScope extends LayoutScope, Density {
    /** Composes the content under the slot key and returns its children to measure. */
    List subcompose(Function2 content, SlotKey slotId);

    /** Converts pixels to dp. */
    float toDp(int px);
}
