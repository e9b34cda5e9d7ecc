package unnamed;

/**
 * The composition locals a composition provides: a persistent map from LocalKey to LocalValue.
 */
public class RequestScope extends HashTrieMap {
    public RequestScope(TrieNode root, int size) {
        super(root, size);
    }
}
