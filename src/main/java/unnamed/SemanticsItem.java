package unnamed;

/**
 * A node of the semantics tree and the layout node it belongs to.
 */
public final class SemanticsItem {
    public PrecomposedItem layoutNode;
}
