package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A scheduler whose tasks run on a pool of worker threads.
 */
public final class BackgroundScheduler extends ExecutorScheduler {
    public BackgroundScheduler(ExecutorService executor) {
        super(executor);
    }
}
