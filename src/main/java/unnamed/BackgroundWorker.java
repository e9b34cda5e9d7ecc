package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor the crash reporter's tasks run on, one at a time.
 */
public final class BackgroundWorker {
    public final Executor executor;

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }
}
