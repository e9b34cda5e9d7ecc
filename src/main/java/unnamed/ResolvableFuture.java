package unnamed;

/**
 * Resolves a scheduled task's future with the task's value or failure.
 */
public interface ResolvableFuture {
    void complete(Object value);

    void completeExceptionally(Throwable error);
}
