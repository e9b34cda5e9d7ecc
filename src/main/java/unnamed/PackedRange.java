package unnamed;

/**
 * A text range packed into a long (start in the high 32 bits, end in the low 32), boxed.
 */
public final class PackedRange {
    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }
}
