package unnamed;

/**
 * Receives what an IntCallback is told.
 */
public interface CallbackDelegate {
    void onValue(int value);

    void onDone();
}
