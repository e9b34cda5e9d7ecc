package unnamed;

/**
 * A node of a modifier chain (linked to its parent and child, attached while part of a laid-out
 * tree, as ModifierNodeLink holds them), with the kinds of work it does (kindSet) and the kinds it
 * and the nodes below it do (aggregateChildKindSet), as bit sets.
 */
public abstract class StateBase extends ModifierNodeLink {
    public int kindSet;
    public int aggregateChildKindSet;
}
