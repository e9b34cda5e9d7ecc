package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A worker thread that runs posted tasks in order.
 */
public final class WorkerScheduler {
    public final Handler handler;

    public WorkerScheduler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public final void post(Runnable task) {
        this.handler.post(task);
    }
}
