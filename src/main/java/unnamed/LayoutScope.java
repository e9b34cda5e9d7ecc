package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The scope a layout is measured in: converts dp to pixels and builds the measure result.
 */
public interface LayoutScope extends LayoutDirectionOwner {
    /** Converts a dp value to whole pixels. */
    int roundToPx(float dp);

    /**
     * Builds the result of a layout of the given size; placer runs with the placement scope when
     * the children are placed.
     */
    LayoutResult layout(int width, int height, Map alignmentLines, Function1 placer);
}
