package unnamed;

/**
 * Looks a value up by key; null when there is none.
 */
public interface Transformer {
    Object findOptional(Object key);
}
