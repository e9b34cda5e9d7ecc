package unnamed;

/**
 * A listener that is called under a lock.
 */
public final class LockedTask {
    public final Object lock = new Object();
    public final Object delegate;

    public LockedTask(Object delegate) {
        this.delegate = delegate;
    }
}
