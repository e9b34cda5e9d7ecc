package unnamed;

/**
 * Key of a value in a state machine's store; keys are compared by identity.
 */
public final class StateKey {
}
