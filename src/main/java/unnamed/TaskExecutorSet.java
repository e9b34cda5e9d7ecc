package unnamed;

import java.util.concurrent.Executor;

/**
 * Executors of task listeners.
 */
public final class TaskExecutorSet {
    /** Runs a listener on the calling thread. */
    public static final Executor immediate = Runnable::run;

    private TaskExecutorSet() {
    }
}
