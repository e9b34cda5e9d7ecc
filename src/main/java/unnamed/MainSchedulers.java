package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The scheduler of the main thread: each task is posted to the main looper.
 */
public final class MainSchedulers extends TaskScheduler {
    public static final TaskScheduler mainThread = new MainSchedulers();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainSchedulers() {
    }

    @Override
    public void schedule(Runnable task) {
        handler.post(task);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
