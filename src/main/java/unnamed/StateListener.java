package unnamed;

/**
 * A node that adds its semantics to the configuration an event carries.
 */
public interface StateListener {
    void applySemantics(StateEvent event);
}
