package unnamed;

/**
 * Thrown for an error that reached a subscriber without an error handler.
 */
public final class MissingErrorHandlerException extends RuntimeException {
    public MissingErrorHandlerException(String message, Throwable cause) {
        super(message, cause);
    }
}
