package unnamed;

/**
 * The lines drawn over text (underline, line-through), as bit flags, boxed.
 */
public final class TextFlags {
    public final int value;

    public TextFlags(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFlags && ((TextFlags) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
