package unnamed;

import java.util.concurrent.Executors;

/**
 * The scheduler for work off the main thread (disk and the like).
 */
public final class WorkerSchedulers {
    public static final BackgroundScheduler background = new BackgroundScheduler(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "worker-scheduler");
        thread.setDaemon(true);
        return thread;
    }));

    private WorkerSchedulers() {
    }
}
