package unnamed;

/**
 * One configuration flag of the analytics stand-in: with no flag store behind it, read gives its
 * default value.
 */
public final class FlagValue {
    public final Object defaultValue;

    public FlagValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final Object read() {
        return this.defaultValue;
    }
}
