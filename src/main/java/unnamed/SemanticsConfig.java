package unnamed;

/**
 * The semantics a node and the nodes it merges describe; merging and clearing say how its
 * descendants' semantics are treated.
 */
public final class SemanticsConfig extends StateEvent {
    public boolean isMerging;
    public boolean isClearing;
}
