package unnamed;

/**
 * A full-span item of a staggered grid at an adapter position, with the direction of the gap it
 * leaves and whether a gap is left after it.
 */
public final class SpanGapItem {
    public int position;
    public int gapDir;
    public boolean hasUnwantedGapAfter;
}
