package unnamed;

/**
 * Which font styles may be synthesized when the font lacks them, boxed.
 */
public final class SynthesisCode {
    public final int value;

    public SynthesisCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SynthesisCode && ((SynthesisCode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
