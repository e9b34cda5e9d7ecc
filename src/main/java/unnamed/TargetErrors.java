package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Rethrows what a reflectively called method threw: unchecked throwables as they are, anything
 * else wrapped.
 */
public final class TargetErrors {
    private TargetErrors() {
    }

    public static void raise(InvocationTargetException e) {
        Throwable cause = e.getTargetException();
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException(cause);
    }
}
