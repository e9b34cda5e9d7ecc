package unnamed;

/**
 * A semantics node with the bounds it is reported with.
 */
public final class NodeWithBounds {
    public SemanticsItem node;
}
