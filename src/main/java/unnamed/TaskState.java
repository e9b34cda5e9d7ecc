package unnamed;

import java.util.ArrayDeque;

/**
 * The state of one task: once complete, its result, failure or cancellation, and the listeners
 * that are told when it completes.
 */
public final class TaskState {
    public final Object lock = new Object();
    public final Listeners listeners = new Listeners();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public final void setResult(Object result) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        notifyListeners();
    }

    public final void setException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        notifyListeners();
    }

    public final void setCanceled() {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.canceled = true;
        }
        notifyListeners();
    }

    private void checkNotComplete() {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Hands the task to every queued listener once it is complete; listeners queued later wait for
     * the next call.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listeners.flush(this);
    }

    /**
     * Listeners waiting for the task to complete.
     */
    public static final class Listeners {
        public final ArrayDeque queue = new ArrayDeque();

        public final synchronized void enqueue(CompleteListenerEntry entry) {
            this.queue.add(entry);
        }

        public final void flush(TaskState task) {
            while (true) {
                CompleteListenerEntry entry;
                synchronized (this) {
                    entry = (CompleteListenerEntry) this.queue.poll();
                }
                if (entry == null) {
                    return;
                }
                entry.onComplete(task);
            }
        }
    }
}
