package unnamed;

/**
 * A subscriber a NodeBase resolves; it adds no members.
 */
public interface StateSubscriber {
}
