package unnamed;

/**
 * The first node of a modifier chain.
 */
public final class ChainHeadNode extends ModifierNodeLink {
}
