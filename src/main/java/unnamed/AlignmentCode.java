/*
 * Wraps an alignment int in an object with value equality, so two instances holding the same
 * number compare and hash alike.
 */
package unnamed;

/**
 * The alignment of a paragraph's text, boxed.
 */
public final class AlignmentCode {
    public final int value;

    public AlignmentCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentCode && ((AlignmentCode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
