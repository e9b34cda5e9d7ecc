package unnamed;

/**
 * An item an ItemActionListener is told about.
 */
public interface ActionItem {
}
