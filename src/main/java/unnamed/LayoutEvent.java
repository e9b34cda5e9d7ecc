package unnamed;

/**
 * A change of a node's layout.
 */
public interface LayoutEvent {
}
