package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes the stream; a failure to close is of no consequence and is dropped. */
    public static void closeStream(Closeable stream) {
        try {
            stream.close();
        } catch (IOException e) {
            // nothing is left to release
        }
    }
}
