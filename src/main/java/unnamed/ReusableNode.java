package unnamed;

/**
 * A node that a composition may keep and use again.
 */
public interface ReusableNode {
    void onReuse();
}
