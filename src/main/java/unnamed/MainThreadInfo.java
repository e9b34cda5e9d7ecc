/*
 * Captures the main looper's thread id once, when the class is first loaded.
 */
package unnamed;

import android.os.Looper;

/**
 * The main thread's id.
 */
public final class MainThreadInfo {
    public static final long threadId = Looper.getMainLooper().getThread().getId();

    private MainThreadInfo() {
    }
}
