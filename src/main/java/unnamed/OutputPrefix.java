package unnamed;

import com.google.protobuf.Internal;

/**
 * How a key's outputs are prefixed: TINK and CRUNCHY with a version byte and the key id, LEGACY
 * likewise, RAW with nothing.
 */
public enum OutputPrefix implements Internal.EnumLite {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4),
    UNRECOGNIZED(-1);

    private final int number;

    OutputPrefix(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static OutputPrefix forNumber(int number) {
        for (OutputPrefix type : values()) {
            if (type != UNRECOGNIZED && type.number == number) {
                return type;
            }
        }
        return null;
    }
}
