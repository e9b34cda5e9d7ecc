package unnamed;

/**
 * A node of a pointer hit path: it dispatches events to its pointer-input node and its children.
 * state.refCount counts the pointers that still go through it.
 */
public abstract class Effect {
    public final State state = new State();

    /**
     * Dispatches the changes; returns whether this node or one below it got the event.
     * collisionsOnly limits the dispatch to pointers that hit the node.
     */
    public abstract boolean dispatch(DispatchContext changes, ByteSource parentCoordinates, ViewStateHolder event, boolean collisionsOnly);

    /** What a hit-path node keeps about the pointers tracked through it. */
    public static final class State {
        public int refCount;
    }
}
