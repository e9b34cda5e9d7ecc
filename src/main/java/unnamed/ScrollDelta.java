package unnamed;

/**
 * A scroll amount (a packed offset) and whether the scroll direction is reversed.
 */
public final class ScrollDelta {
    public final boolean reversed;
    public final long offset;

    public ScrollDelta(boolean reversed, long offset) {
        this.reversed = reversed;
        this.offset = offset;
    }
}
