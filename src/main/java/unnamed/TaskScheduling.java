/*
 * Hands a Function0 to an executor as a Runnable.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Runs named tasks on queues.
 */
public final class TaskScheduling {
    private TaskScheduling() {
    }

    public static void execute(Executor queue, String name, Function0 task) {
        // The method reference adapts invoke to Runnable, dropping its return value.
        queue.execute(task::invoke);
    }
}
