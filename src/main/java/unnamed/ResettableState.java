package unnamed;

/**
 * State that can be cleared back to its start.
 */
public interface ResettableState {
    void reset();
}
