/*
 * Holds key prefix bytes and works as a hash key, because equals and hashCode follow the array
 * contents.
 */
package unnamed;

import java.util.Arrays;

/**
 * A key prefix compared by its bytes.
 */
public final class KeyPrefix {
    public final byte[] bytes;

    public KeyPrefix(byte[] bytes) {
        // Copying the array means later changes to the caller's array cannot alter equality or the
        // hash.
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyPrefix && Arrays.equals(this.bytes, ((KeyPrefix) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
