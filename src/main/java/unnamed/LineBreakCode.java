package unnamed;

/**
 * How a paragraph's lines are broken, packed into an int, boxed.
 */
public final class LineBreakCode {
    public final int value;

    public LineBreakCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineBreakCode && ((LineBreakCode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
