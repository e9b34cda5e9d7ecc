package unnamed;

/**
 * Told a value, then told when there are no more.
 */
public interface IntCallback {
    void onValue(int value);

    void onDone();
}
