package unnamed;

import java.io.Closeable;

/**
 * Holder of static I/O helpers.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /** Closes it, ignoring what closing throws, but not a RuntimeException. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
