package unnamed;

import java.util.List;

/**
 * Measures a layout's children under packed constraints and returns the layout's result.
 */
public interface LayoutMeasurePolicy {
    LayoutResult measure(LayoutScope scope, List children, long constraints);
}
