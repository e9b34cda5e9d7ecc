package unnamed;

/**
 * A node that adds its semantics to the configuration an event carries.
 */
public interface StateListener {
    void applySemantics(StateEvent event);

    /** Whether the node merges its descendants' semantics into its own. */
    default boolean shouldMergeDescendants() {
        return false;
    }

    /** Whether the node drops its descendants' semantics. */
    default boolean shouldClearDescendants() {
        return false;
    }
}
