package unnamed;

/**
 * Owner of a state machine.
 */
public interface StateOwner {
    StateMachine getStateMachine();
}
