package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Runnables run in the order they were queued.
 */
public final class TaskQueue {
    public final Queue<Runnable> tasks = new ArrayDeque<>();

    /** Runs the queued runnables until none is left. */
    public void drain() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
