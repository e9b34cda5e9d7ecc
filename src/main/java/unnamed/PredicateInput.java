package unnamed;

/**
 * A value a predicate is asked about.
 */
public interface PredicateInput {
}
