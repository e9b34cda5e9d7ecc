package unnamed;

/**
 * The shared state-store keys.
 */
public abstract class StateKeys {
    /** Where a state machine keeps its result. */
    public static final StateKey RESULT = new StateKey();
}
