package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A TaskScheduler on its own executor, which is shut down once when released.
 */
public class ExecutorScheduler extends TaskScheduler {
    public final ExecutorService executor;
    public volatile boolean shutdown;

    public ExecutorScheduler(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void release() {
        if (!this.shutdown) {
            this.shutdown = true;
            this.executor.shutdownNow();
        }
    }

    @Override
    public void schedule(Runnable task) {
        this.executor.execute(task);
    }
}
