package unnamed;

/**
 * An item laid out over a range of positions, starting at start.
 */
public final class RangeItem {
    public final int start;
    public final IntSpan range;

    public RangeItem(int start, IntSpan range) {
        this.start = start;
        this.range = range;
    }
}
