package unnamed;

/**
 * A text size packed into a long (the unit in bits 32 to 39, the float value in the low 32),
 * boxed.
 */
public final class TextSize {
    /** The unspecified size: no unit and a NaN value. */
    public static final long UNSPECIFIED = PackedUnit.UNSPECIFIED;
    /** The units: unspecified, sp and em. */
    public static final TextUnitKind[] KINDS = {new TextUnitKind(0L), new TextUnitKind(1L << 32), new TextUnitKind(2L << 32)};

    public final long packed;

    public TextSize(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSize && ((TextSize) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
