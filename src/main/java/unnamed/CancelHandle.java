package unnamed;

/**
 * Stops the work it stands for.
 */
public interface CancelHandle {
    void abort();
}
