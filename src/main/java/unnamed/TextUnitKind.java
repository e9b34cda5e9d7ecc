package unnamed;

/**
 * The unit of a text size (the packed unit bits: 0 unspecified, 1L << 32 sp, 2L << 32 em).
 */
public final class TextUnitKind extends UnitType {
    public TextUnitKind(long value) {
        super(value);
    }
}
