/*
 * Wraps a long whose 64 bits are read as an unsigned number, for ordering, equality, hashing and
 * decimal text.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        return BatteryIconProvider.compareUnsigned(this.value ^ Long.MIN_VALUE,
                ((UnsignedLong) obj).value ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the exact bits, which matches hashCode.
        return (obj instanceof UnsignedLong) && ((UnsignedLong) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return EmptyMarkers.toUnsignedString(10, this.value);
    }
}
