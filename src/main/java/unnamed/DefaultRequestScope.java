package unnamed;

/**
 * The scope a NodeBase gives when it provides no composition locals of its own: the empty one.
 */
public final class DefaultRequestScope {
    public static final RequestScope instance = new RequestScope(TrieNode.EMPTY, 0);

    private DefaultRequestScope() {
    }
}
