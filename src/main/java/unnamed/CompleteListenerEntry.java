package unnamed;

/**
 * A completion listener of a task together with the executor it is called on.
 */
public final class CompleteListenerEntry {
    public final TaskExecutor executor;
    public final CallTracker listener;

    public CompleteListenerEntry(TaskExecutor executor, CallTracker listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(final TaskState task) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                CompleteListenerEntry.this.listener.onComplete(task);
            }
        });
    }
}
