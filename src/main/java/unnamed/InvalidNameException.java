package unnamed;

/**
 * A serial name claimed twice.
 */
public final class InvalidNameException extends RuntimeException {
    public InvalidNameException(String message) {
        super(message);
    }
}
