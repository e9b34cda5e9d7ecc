package unnamed;

/**
 * Where a list is to scroll: the position of the item. A search sets it as it goes (TaskRunnable's
 * component search).
 */
public final class ScrollState {
    public int position;

    public ScrollState(int position) {
        this.position = position;
    }

    public ScrollState() {
    }
}
