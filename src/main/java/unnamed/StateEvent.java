package unnamed;

/**
 * Base of the state events; it adds no members.
 */
public class StateEvent {
}
