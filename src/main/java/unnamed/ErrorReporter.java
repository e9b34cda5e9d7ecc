package unnamed;

/**
 * Reports an error that a task threw and that no one else handles.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        error.printStackTrace();
    }
}
