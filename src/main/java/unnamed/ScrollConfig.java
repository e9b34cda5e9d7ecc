package unnamed;

/**
 * How a scrollable scrolls: its orientation (1 vertical, 2 horizontal).
 */
public final class ScrollConfig {
    public final int orientation;

    public ScrollConfig(int orientation) {
        this.orientation = orientation;
    }
}
