package unnamed;

/**
 * Holds a long value.
 */
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
