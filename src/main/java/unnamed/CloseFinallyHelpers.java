package unnamed;

import java.io.Closeable;

/** Closing helpers of the suspend lambdas. */
public final class CloseFinallyHelpers {
    private CloseFinallyHelpers() {
    }

    /**
     * Closes the resource after a block (closeFinally): with the block's failure, a failure to
     * close is added to it as suppressed.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
