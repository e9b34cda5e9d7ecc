package unnamed;

/**
 * Mutable holder of a current state and its elapsed time.
 */
public final class StateHolder extends StateBase2 implements ObservableValue {
    public StateValue currentState;
    public long elapsedTime;

    /** The state it started with. */
    public StateValue initial;

    /** Moves to the state when it is in the expected one (null expects any); true when it moved. */
    public boolean updateState(Object expected, StateValue state) {
        if (expected != null && expected != this.currentState) {
            return false;
        }
        this.currentState = state;
        return true;
    }

    @Override
    public Object getValue() {
        return this.currentState;
    }
}
