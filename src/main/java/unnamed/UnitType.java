package unnamed;

/**
 * The unit of a text size, as the packed value keeps it in bits 32 to 39: 0 unspecified, 1 sp,
 * 2 em.
 */
public class UnitType {
    public final long value;

    public UnitType(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnitType && ((UnitType) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
