/*
 * Queues submitted tasks and hands them to a delegate executor in submission order. execute wraps
 * each task, queues it, and starts dispatch only when no task is active. scheduleNext takes the
 * next queued task under the lock, records it as active, and passes it to the delegate. mode
 * records which constructor ran, and it decides how tasks are wrapped and dispatched.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final int mode;
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks;
    public final Object lock;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.mode = 1;
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    // poll returns null on an empty queue, which leaves active null, so the next
                    // execute starts dispatch again.
                    Runnable runnable = this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        ((WorkExecutor) this.delegate).execute(runnable);
                    }
                }
                return;

            default:
                synchronized (this.lock) {
                    Runnable poll = this.tasks.poll();
                    this.active = poll;
                    if (poll != null) {
                        this.delegate.execute(poll);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new TaskRunnable(1, this, runnable));
                    // This is the same lock scheduleNext takes; Java monitors are reentrant, so
                    // calling it while holding the lock does not block.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;

            default:
                synchronized (this.lock) {
                    this.tasks.offer(new TaskRunnable(20, runnable, this));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public SerialExecutor(WorkExecutor executor) {
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque<>();
        this.delegate = executor;
    }
}
