package unnamed;

import java.util.ArrayList;

/**
 * A queue of tasks that run one at a time on a TaskRunner (scheduler): the task running now (activeTask), the
 * tasks waiting in run order (futureTasks), and whether the running one is to be dropped
 * (cancelActiveTask) or the queue is shut down.
 */
public final class WorkQueue {
    public final Object scheduler;
    public final String name;
    public QueuedTask activeTask;
    public boolean cancelActiveTask;
    public boolean shutdown;
    public final ArrayList futureTasks = new ArrayList();

    public WorkQueue(Object scheduler, String name) {
        this.scheduler = scheduler;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Schedules the task to run after the delay, keeping futureTasks in run order. A task already
     * waiting to run sooner stays as it is. True when it is now the first to run.
     */
    public final boolean schedule(QueuedTask task, long delayNanos, boolean recurrence) {
        task.queue = this;
        long now = System.nanoTime();
        long executeNanoTime = now + delayNanos;
        int existingIndex = this.futureTasks.indexOf(task);
        if (existingIndex != -1) {
            if (task.nextRunNanos <= executeNanoTime) {
                return false;
            }
            this.futureTasks.remove(existingIndex);
        }
        task.nextRunNanos = executeNanoTime;
        int insertAt = this.futureTasks.size();
        for (int i = 0; i < this.futureTasks.size(); i++) {
            if (((QueuedTask) this.futureTasks.get(i)).nextRunNanos - now > delayNanos) {
                insertAt = i;
                break;
            }
        }
        this.futureTasks.add(insertAt, task);
        return insertAt == 0;
    }

    /** Drops the cancelable tasks; a cancelable running task is marked to be dropped. True if any waiting task was dropped. */
    public final boolean cancelAll() {
        if (this.activeTask != null && this.activeTask.cancelable) {
            this.cancelActiveTask = true;
        }
        boolean tasksCanceled = false;
        for (int i = this.futureTasks.size() - 1; i >= 0; i--) {
            if (((QueuedTask) this.futureTasks.get(i)).cancelable) {
                tasksCanceled = true;
                this.futureTasks.remove(i);
            }
        }
        return tasksCanceled;
    }
}
