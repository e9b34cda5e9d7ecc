package unnamed;

/**
 * Filter options: a value and the bit mask of the options that apply.
 */
public final class FilterOptions {
    public final Object value;
    public final int mask;

    public FilterOptions(Object value, int mask) {
        this.value = value;
        this.mask = mask;
    }
}
