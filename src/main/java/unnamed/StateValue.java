package unnamed;

/**
 * A state a StateHolder is in; it adds no members.
 */
public interface StateValue {
}
