package unnamed;

/**
 * A scrollable axis: value gives its current scroll position (a Float).
 */
public final class AxisRange {
    public final ValueHolder value;

    public AxisRange(ValueHolder value) {
        this.value = value;
    }
}
