package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Resolves the future of a task run on a delegate executor.
 */
public final class ExecutorCompleter implements ResolvableFuture {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    @Override
    public void complete(Object value) {
        future.complete(value);
    }

    @Override
    public void completeExceptionally(Throwable error) {
        future.completeExceptionally(error);
    }
}
