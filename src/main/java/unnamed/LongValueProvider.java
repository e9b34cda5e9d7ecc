package unnamed;

/**
 * Gives a long value.
 */
public interface LongValueProvider {
    long longValue();
}
