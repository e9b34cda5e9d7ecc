/*
 * Boxes a font style code so that boxes holding the same code are equal and hash alike.
 */
package unnamed;

/**
 * The style of a font (0 normal, 1 italic), boxed.
 */
public final class StyleCode {
    public final int value;

    public StyleCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the code, consistent with hashCode.
        return other instanceof StyleCode && ((StyleCode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
