package unnamed;

/**
 * The axis-specific steps of a row or column layout; CommonHelpers.measureRowColumn runs them.
 */
public interface IntrinsicsPolicy {
    /** Writes each child's main-axis position, given their main-axis sizes. */
    void arrangeOffsets(int totalSize, int[] sizes, int[] positions, LayoutScope scope);

    /** Packs the constraints a child is measured with. */
    long measureConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritized);

    /** Lays out the measured children at the given main-axis positions. */
    LayoutResult placeItems(LayoutTarget[] placeables, LayoutScope scope, int[] positions, int mainAxisLayoutSize, int crossAxisLayoutSize);

    /** A child's size across the main axis (a column's width). */
    int getChildWidth(LayoutTarget target);

    /** A child's size along the main axis (a column's height). */
    int getChildHeight(LayoutTarget target);
}
