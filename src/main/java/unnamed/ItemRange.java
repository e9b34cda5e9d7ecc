/*
 * Immutable holder of a start bound, an end bound and an integer step.
 */
package unnamed;

public final class ItemRange {
    public final RangeBound start;
    public final RangeBound end;
    public final int step;

    public ItemRange(RangeBound start, RangeBound end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
