package unnamed;

/**
 * An image request whose data can't be had.
 */
public final class MissingDataException extends RuntimeException {
    public MissingDataException(String message) {
        super(message);
    }
}
