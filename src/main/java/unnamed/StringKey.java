/*
 * Wraps a string that may be null as a key with value equality; NULL_KEY is a shared instance that
 * wraps null.
 */
package unnamed;

import java.util.Arrays;

public final class StringKey {
    public static final StringKey NULL_KEY = new StringKey(null);
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringKey)) {
            return false;
        }
        StringKey stringKey = (StringKey) o;
        return ObjectsUtil.equal(value, stringKey.value);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the string's hash, or 31 for null, so a null
        // value hashes without error.
        return Arrays.hashCode(new Object[]{value});
    }
}
