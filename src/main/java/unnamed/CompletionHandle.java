package unnamed;

/**
 * Completes the waiting caller of an update with a result.
 */
public final class CompletionHandle {
    public Object result;
    public boolean completed;

    public synchronized boolean completeWithResult(Object result) {
        if (this.completed) {
            return false;
        }
        this.completed = true;
        this.result = result;
        notifyAll();
        return true;
    }
}
