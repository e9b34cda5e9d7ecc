package unnamed;

/**
 * A node that a composition creates and updates.
 */
public interface ComposeNode {
}
