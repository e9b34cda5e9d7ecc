package unnamed;

/**
 * Where a list is to scroll: the position of the item.
 */
public final class ScrollState {
    public final int position;

    public ScrollState(int position) {
        this.position = position;
    }
}
