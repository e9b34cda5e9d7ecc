package unnamed;

/**
 * Holds a state record.
 */
public final class StateSource {
    public StateBase value;
}
