package unnamed;

/**
 * Work run while holding the store's lock.
 */
public interface CriticalBlock {
    Object execute();
}
