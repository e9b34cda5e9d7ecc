/*
 * IllegalStateException subtype with a message-only constructor and a message-plus-cause
 * constructor, both passed straight to the superclass.
 */
package unnamed;

public final class IllegalStateWrapperException extends IllegalStateException {

    public IllegalStateWrapperException(String message) {
        super(message);
    }

    public IllegalStateWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
