package unnamed;

/**
 * A change of selection: the value before and the value now.
 */
public final class SelectionChange {
    public final SelectionValue previous;
    public final SelectionValue current;

    public SelectionChange(SelectionValue previous, SelectionValue current) {
        this.previous = previous;
        this.current = current;
    }
}
