package unnamed;

import android.os.Looper;
import android.util.Log;

/**
 * Checks which thread a call runs on; a wrong one is logged.
 */
public final class ThreadGuards {
    private ThreadGuards() {
    }

    public static void checkBackgroundThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            Log.d("FirebaseCrashlytics", "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".");
        }
    }
}
