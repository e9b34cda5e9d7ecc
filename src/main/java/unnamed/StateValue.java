package unnamed;

/**
 * A state a StateHolder is in, or that a node reads: its current value.
 */
public interface StateValue {
    Object getValue();
}
