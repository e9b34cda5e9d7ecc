package unnamed;

/**
 * Takes a payload.
 */
public interface Consumer {
    void accept(Payload payload);
}
