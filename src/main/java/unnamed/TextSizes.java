package unnamed;

/**
 * Packs text sizes.
 */
public abstract class TextSizes {
    /** A size of the value in the unit (one of the packed unit values, as TextUnitKind holds). */
    public static long pack(long unit, float value) {
        return unit | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
