package unnamed;

/**
 * Mutable holder of a current state and its elapsed time.
 */
public final class StateHolder extends StateBase2 {
    public StateValue currentState;
    public long elapsedTime;
}
