package unnamed;

/**
 * Decides whether a new state value counts as equal to the old one.
 */
public interface EqualityPolicy {
    boolean areEqual(Object a, Object b);
}
