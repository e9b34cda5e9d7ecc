package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Runs tasks off the calling thread on its executor.
 */
public final class BackgroundWorker {
    public final ExecutorService executor;

    public BackgroundWorker(ExecutorService executor) {
        this.executor = executor;
    }
}
