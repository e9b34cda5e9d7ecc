/*
 * Wraps two 32-bit floats packed into one long, the first in the high half and the second in the
 * low half, with static helpers that read the halves directly. One specific long serves as an
 * unspecified marker: isEmpty accepts it, and describe prints it as "Size.Unspecified".
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final float minDimension(long j) {
        // Masking the sign bit takes absolute values, so halves of 3.0 and -2.0 give 2.0.
        return Math.min(Float.intBitsToFloat((int) (j >> 32) & Integer.MAX_VALUE), Float.intBitsToFloat((int) (j & 4294967295L) & Integer.MAX_VALUE));
    }

    public static final boolean isEmpty(long j) {
        // The non-short-circuit | evaluates every test; a NaN half compares false, so it does not
        // count as empty.
        return (Float.intBitsToFloat((int) (j >> 32)) <= 0.0f) | (Float.intBitsToFloat((int) (j & 4294967295L)) <= 0.0f) | (j == 9205357640488583168L);
    }

    public static String describe(long j) {
        if (j != 9205357640488583168L) {
            return "Size(" + FloatFormatter.format(Float.intBitsToFloat((int) (j >> 32))) + ", " + FloatFormatter.format(Float.intBitsToFloat((int) (j & 4294967295L))) + ')';
        }
        return "Size.Unspecified";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return describe(this.packedValue);
    }
}
