package unnamed;

/**
 * What the accessibility code last saw of a scrollable node: its ranges and positions (null when
 * not seen yet).
 */
public final class ScrollObservation {
    public final int nodeId;
    public AxisRange horizontalRange;
    public AxisRange verticalRange;
    public Float oldX;
    public Float oldY;

    public ScrollObservation(int nodeId) {
        this.nodeId = nodeId;
    }
}
