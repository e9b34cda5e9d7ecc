package unnamed;

/**
 * An element of a modifier chain, which creates and updates its node.
 */
public interface NodeElement {
}
