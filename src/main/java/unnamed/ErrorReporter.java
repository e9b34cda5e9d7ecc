package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Reports an error that a task threw and that no one else handles.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        error.printStackTrace();
    }

    /** Reports a broken rule without stopping: the message goes to the error stream. */
    public static void report(String message) {
        new IllegalStateException(message).printStackTrace();
    }

    /** Throws: a call made in a state it is not allowed in. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws: no branch of an exhaustive when matched. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
