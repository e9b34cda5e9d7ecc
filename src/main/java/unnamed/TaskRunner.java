/*
 * Runs the tasks of work queues on threads of a shared pool. scheduleQueue puts a queue with
 * pending tasks into readyQueues, then wakes the waiting coordinator or launches a thread. A
 * worker's takeNextTask takes the due head task and moves its queue to runningQueues. finishTask
 * releases that task, reschedules it if asked, and returns the queue to readyQueues while tasks
 * remain. Only one thread at a time sleeps as coordinator until the nearest task is due. wait and
 * notify are called on the runner, so callers must hold its monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/**
 * Runs the tasks of a set of queues on the threads of a shared backend.
 */
public final class TaskRunner {
    public final ValueHolder2 backend;
    public final Logger logger;
    /**
     * The next number used to name a queue, starting at 10000. newQueue reads and increments it
     * under the runner's lock.
     */
    public int nextQueueId = 10000;

    /**
     * Counts the dispatch runnables submitted. launchThread submits one only while this is at most
     * maxThreads.
     */
    public int activeThreads;

    /**
     * Queues whose activeTask is set. takeNextTask moves a queue here from readyQueues, and
     * finishTask removes it.
     */
    public final ArrayList runningQueues;

    /** Queues that have tasks waiting to run. */
    public final ArrayList readyQueues;

    /**
     * True while one thread is in the timed wait inside takeNextTask. coordinatorWakeUpAt is that
     * wait's System.nanoTime deadline, which later callers compare against to decide whether to
     * notify.
     */
    public boolean coordinatorWaiting;
    public long coordinatorWakeUpAt;
    /**
     * Defaults to 0. With activeThreads at 0, the check 0 <= 0 lets one runnable be submitted; the
     * count then becomes 1, and 1 <= 0 stops further launches.
     */
    public int maxThreads;

    /**
     * This single runnable instance is handed to the pool on every launch.
     */
    public final DispatchRunnable runnable = new DispatchRunnable(15, this);

    public TaskRunner(ValueHolder2 backend) {
        this.backend = backend;
        this.logger = LOGGER;
        this.runningQueues = new ArrayList();
        this.readyQueues = new ArrayList();
    }

    /**
     * Precondition: task must be its queue's activeTask, otherwise Checks.fail is called. A
     * delayNanos of -1 means no rescheduling. Any other delay, such as 1000000, re-adds the task 1
     * ms out, unless the queue asked to cancel it or is shut down.
     */
    public static final void finishTask(TaskRunner runner, QueuedTask task, long delayNanos, boolean completedNormally) {
        TimeZone timeZone = CommonUtils.timeZone;
        WorkQueue queue = task.queue;
        if (queue.activeTask == task) {
            boolean cancelScheduledTask = queue.cancelActiveTask;
            queue.cancelActiveTask = false;
            queue.activeTask = null;
            runner.runningQueues.remove(queue);
            if (delayNanos != -1L && !cancelScheduledTask && !queue.shutdown) {
                queue.schedule(task, delayNanos, true);
            }

            // An extra thread is launched here only when completedNormally is false.
            if (!queue.futureTasks.isEmpty()) {
                runner.readyQueues.add(queue);
                if (!completedNormally) {
                    runner.launchThread();
                }
            }
        } else {
            Checks.fail("Check failed.");
        }
    }

    public final QueuedTask takeNextTask() {
        TimeZone timeZone = CommonUtils.timeZone;
        while (true) {
            ArrayList queues = this.readyQueues;
            if (queues.isEmpty()) {
                return null;
            }

            long now = System.nanoTime();
            QueuedTask minQueue = null;
            long minDelayNanos = Long.MAX_VALUE;
            boolean multipleReadyTasks = false;
            int i = 0;
            for (int size = this.readyQueues.size(); i < size; i++) {
                // Only each ready queue's head task is examined.
                QueuedTask candidate = (QueuedTask)((WorkQueue)this.readyQueues.get(i)).futureTasks.get(0);
                // If the run time is not now, then decrease wait until scheduled.
                long it = Math.max(0L, candidate.nextRunNanos - now);
                if (it > 0L) {
                    minDelayNanos = Math.min(it, minDelayNanos);
                } else if (minQueue != null) {
                    // Multiple tasks are ready. Work is needed to keep running.
                    multipleReadyTasks = true;
                    // A second due task means another worker is needed anyway, so the scan stops.
                    // minDelayNanos may then be incomplete, but it is unused because a task is
                    // returned.
                    break;
                } else {
                    // Task is ready!
                    minQueue = candidate;
                }
            }

            if (minQueue != null) {
                TimeZone it = CommonUtils.timeZone;
                // A nextRunNanos of -1 marks the task as no longer scheduled.
                minQueue.nextRunNanos = -1L;
                WorkQueue queue = minQueue.queue;
                queue.futureTasks.remove(minQueue);
                this.readyQueues.remove(queue);
                queue.activeTask = minQueue;
                this.runningQueues.add(queue);

                // Another thread is started if a second task is already due, or if no coordinator
                // is waiting while queues remain ready, so someone will wait for them.
                if (multipleReadyTasks || !this.coordinatorWaiting && !this.readyQueues.isEmpty()) {
                    this.launchThread();
                }

                return minQueue;
            }

            if (this.coordinatorWaiting) {
                // For example, if the coordinator wakes at now + 10 ms and a head task is due in 3
                // ms, it is notified so it can rescan. This caller returns null.
                if (minDelayNanos < this.coordinatorWakeUpAt - now) {
                    // The waiting coordinator has to wake up sooner.
                    this.notify();
                }
                return null;
            }

            // No coordinator exists, so this thread becomes it and sleeps until the earliest head
            // task is due.
            this.coordinatorWaiting = true;
            this.coordinatorWakeUpAt = now + minDelayNanos;

            try {
                TimeZone it;
                it = CommonUtils.timeZone;
                if (minDelayNanos > 0L) {
                    // Object.wait takes millis plus leftover nanos. For example, 2500000 ns splits
                    // into 2 ms and 500000 ns.
                    long thisMillis = minDelayNanos / 1000000L;
                    long thisNanos = minDelayNanos - 1000000 * thisMillis;
                    if (thisMillis > 0L || minDelayNanos > 0L) {
                        this.wait(thisMillis, (int)thisNanos);
                    }
                }
            } catch (InterruptedException e) {
                TimeZone it;
                it = CommonUtils.timeZone;

                // When interrupted, the coordinator cancels tasks in every running and ready
                // queue. It walks the lists backwards so that remove(index) skips no entry, and it
                // drops ready queues left with no tasks.
                int index;
                for (index = runningQueues.size() - 1; -1 < index; index--) {
                    ((WorkQueue) this.runningQueues.get(index)).cancelAll();
                }

                for (index = this.readyQueues.size() - 1; -1 < index; index--) {
                    WorkQueue queue = (WorkQueue)this.readyQueues.get(index);
                    queue.cancelAll();
                    if (queue.futureTasks.isEmpty()) {
                        this.readyQueues.remove(index);
                    }
                }
            } finally {
                // The flag is cleared even on interrupt so a later caller can coordinate. The loop
                // then rescans the ready queues.
                this.coordinatorWaiting = false;
            }
        }
    }

    public final void scheduleQueue(WorkQueue queue) {
        TimeZone it = CommonUtils.timeZone;
        // A queue with an active task stays in runningQueues and is not re-added here. finishTask
        // re-adds it later.
        if (queue.activeTask == null) {
            if (!queue.futureTasks.isEmpty()) {
                byte[] bytes = SharedBytes.bytes;
                if (!this.readyQueues.contains(queue)) {
                    this.readyQueues.add(queue);
                }
            } else {
                this.readyQueues.remove(queue);
            }
        }

        // A waiting coordinator is notified so it recomputes its deadline against the new tasks.
        // Otherwise a thread is launched to pick them up.
        if (this.coordinatorWaiting) {
            this.notify();
        } else {
            this.launchThread();
        }
    }

    public final WorkQueue newQueue() {
        int id;
        // Only the counter needs the lock. Building the WorkQueue happens outside it.
        synchronized (this) {
            id = this.nextQueueId++;
        }
        return new WorkQueue(this, IdFormat.format(id, "Q"));
    }

    public final void launchThread() {
        TimeZone timeZone = CommonUtils.timeZone;
        if (this.activeThreads <= this.maxThreads) {
            this.activeThreads++;
            ((ThreadPoolExecutor) this.backend.value).execute(this.runnable);
        }
    }

    /**
     * LOGGER is initialised before the static block below runs, so the constructor reads a
     * non-null LOGGER when INSTANCE is built.
     */
    public static final Logger LOGGER = Logger.getLogger(TaskRunner.class.getName());
    public static final TaskRunner INSTANCE;

    static {
        // Pool threads are named from CommonUtils.namePrefix followed by " TaskRunner".
        String name = StringHelpers.concat(new StringBuilder(), CommonUtils.namePrefix, " TaskRunner");
        PoolThreadFactory formatter = new PoolThreadFactory(name);
        ValueHolder2 backend = new ValueHolder2(formatter);
        INSTANCE = new TaskRunner(backend);
    };
}
