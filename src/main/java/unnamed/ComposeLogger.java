package unnamed;

import android.util.Log;

/**
 * Logs broken rules that the code goes on past.
 */
public abstract class ComposeLogger {
    public static void warn(String message) {
        Log.w("Compose", message);
    }

    /** Fails on a broken rule the code cannot go on past. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
