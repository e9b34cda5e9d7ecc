package unnamed;

/**
 * Takes a value together with its position.
 */
public interface PositionedConsumer {
    void onValue(int index, Object value);
}
