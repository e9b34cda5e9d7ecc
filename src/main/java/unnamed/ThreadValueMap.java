package unnamed;

import java.util.Arrays;

/**
 * An immutable map from thread ids to values, sorted by id; with gives a new map.
 */
public final class ThreadValueMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The index of the key, or a negative number if it is not there. */
    public int indexOf(long key) {
        return Arrays.binarySearch(this.keys, key);
    }

    public ThreadValueMap with(long key, Object value) {
        int insertion = -(indexOf(key) + 1);
        long[] newKeys = new long[this.keys.length + 1];
        Object[] newValues = new Object[this.values.length + 1];
        System.arraycopy(this.keys, 0, newKeys, 0, insertion);
        System.arraycopy(this.values, 0, newValues, 0, insertion);
        newKeys[insertion] = key;
        newValues[insertion] = value;
        System.arraycopy(this.keys, insertion, newKeys, insertion + 1, this.keys.length - insertion);
        System.arraycopy(this.values, insertion, newValues, insertion + 1, this.values.length - insertion);
        return new ThreadValueMap(newKeys, newValues);
    }
}
