package unnamed;

import android.util.Log;

/**
 * Logs broken rules that the code goes on past.
 */
public abstract class Logger2 {
    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
