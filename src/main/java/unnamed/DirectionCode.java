/*
 * Wraps a paragraph direction int so that two boxes holding the same value are equal and share a
 * hash code.
 */
package unnamed;

/**
 * The direction of a paragraph's text, boxed.
 */
public final class DirectionCode {
    public final int value;

    public DirectionCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DirectionCode && ((DirectionCode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
