package unnamed;

/**
 * Mutable holder of a current state and its elapsed time.
 */
public final class StateHolder extends StateBase2 implements ObservableValue {
    public StateValue currentState;
    public long elapsedTime;

    /** The state it started with. */
    public StateValue initial;

    @Override
    public Object getValue() {
        return this.currentState;
    }
}
