package unnamed;

/**
 * The producer side of a task: completes its task.
 */
public final class CompletionSource {
    public final TaskState task = new TaskState();

    public final void setResult(Object result) {
        this.task.setResult(result);
    }

    public final void setException(Exception exception) {
        this.task.setException(exception);
    }
}
