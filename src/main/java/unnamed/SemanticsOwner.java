package unnamed;

/**
 * The semantics tree of a composition host.
 */
public final class SemanticsOwner {
    public final SemanticsItem rootNode = new SemanticsItem();

    public SemanticsItem getRootNode() {
        return this.rootNode;
    }
}
