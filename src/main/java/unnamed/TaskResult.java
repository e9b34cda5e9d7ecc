package unnamed;

/**
 * The result of a task, as a ValueMapper receives it.
 */
public interface TaskResult {
    boolean isSuccess();

    Object getValue();

    Throwable getError();

    /** Completes a task that is still pending with the value. */
    void complete(Object value);
}
