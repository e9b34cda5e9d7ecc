package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs blocks on the main thread.
 */
public final class MainThread {
    private MainThread() {
    }

    /** Runs the block on the main thread, later (posted even when called there). */
    public static void post(Function0 block) {
        MainThreadExecutor.mainHandler.post(block::invoke);
    }
}
