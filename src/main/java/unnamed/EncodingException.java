package unnamed;

/**
 * A value that has no encoder.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
