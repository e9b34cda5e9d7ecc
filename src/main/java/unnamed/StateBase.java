package unnamed;

/**
 * A node of a modifier chain: linked to its parent and child, with the kinds of work it does
 * (kindSet) and the kinds it and the nodes below it do (aggregateChildKindSet), as bit sets;
 * attached while it is part of a laid-out tree.
 */
public abstract class StateBase {
    public int kindSet;
    public int aggregateChildKindSet;
    public StateBase parent;
    public StateBase child;
    public boolean attached;
}
