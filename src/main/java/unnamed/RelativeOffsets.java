package unnamed;

/**
 * A view's padding by relative edge (start and end follow the layout direction).
 */
public final class RelativeOffsets {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public RelativeOffsets() {
    }

    public RelativeOffsets(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
