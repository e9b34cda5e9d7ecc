package unnamed;

import android.util.Log;

/**
 * The transport runtime's log helpers: tags carry its prefix.
 */
public final class Logging {
    private Logging() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void warn(String name, String format, Object argument) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(format, argument));
        }
    }
}
