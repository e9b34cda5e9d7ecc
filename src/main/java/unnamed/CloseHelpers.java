package unnamed;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Holder of unrelated static helpers: closing.
 */
public final class CloseHelpers {
    private CloseHelpers() {
    }

    /** Closes the closeable if there is one; a failure is only logged with the message. */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
