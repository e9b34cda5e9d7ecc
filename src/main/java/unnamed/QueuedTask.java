package unnamed;

/**
 * A task of a WorkQueue: its name, whether cancelling its queue drops it, its queue, when it runs
 * next (System.nanoTime(), -1 when not scheduled), and runOnce, which runs it and returns the delay
 * before its next run in nanoseconds (-1 for none).
 */
public abstract class QueuedTask {
    public final String name;
    public final boolean cancelable;
    public WorkQueue queue;
    public long nextRunNanos = -1L;

    protected QueuedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return this.name;
    }
}
