package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task at once on the calling thread.
 */
public final class TaskExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
