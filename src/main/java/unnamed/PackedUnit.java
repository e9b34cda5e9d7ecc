package unnamed;

/**
 * Text sizes packed into a long: the unit in bits 32 to 39, the float value in the low 32 bits.
 */
public abstract class PackedUnit {
    /** The units: unspecified, sp and em. */
    public static final UnitType[] TYPES = {new UnitType(0L), new UnitType(1L << 32), new UnitType(2L << 32)};
    /** The unspecified size: no unit and a NaN value. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
