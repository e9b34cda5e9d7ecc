package unnamed;

/**
 * Owns the background worker its tasks run on.
 */
public final class WorkerHost {
    public final BackgroundWorker worker;

    public WorkerHost(BackgroundWorker worker) {
        this.worker = worker;
    }
}
