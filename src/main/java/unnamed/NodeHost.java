package unnamed;

/**
 * A node that takes other nodes into its chain.
 */
public interface NodeHost {
    void attachNode(StateBase node);
}
