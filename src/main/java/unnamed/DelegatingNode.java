package unnamed;

/**
 * A node that delegates work to a chain of other nodes, starting at delegate.
 */
public class DelegatingNode extends StateBase {
    public StateBase delegate;
}
