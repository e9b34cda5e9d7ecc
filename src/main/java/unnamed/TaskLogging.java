package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holder of the task runner's log helpers.
 */
public final class TaskLogging {

    private TaskLogging() {
    }

    /** Logs "Q10000 starting   : task" at FINE level. */
    public static void log(Logger logger, QueuedTask task, WorkQueue queue, String message) {
        logger.log(Level.FINE, queue.name + ' ' + String.format("%-22s", message) + ": " + task.name);
    }

    /** A duration given in nanoseconds, in the unit that suits it: "  4 µs", " 12 ms", "  3 s ". */
    public static String formatDuration(long ns) {
        String s;
        if (ns <= -999_500_000) {
            s = (ns - 500_000_000) / 1_000_000_000 + " s ";
        } else if (ns <= -999_500) {
            s = (ns - 500_000) / 1_000_000 + " ms";
        } else if (ns <= 0) {
            s = (ns - 500) / 1_000 + " µs";
        } else if (ns < 999_500) {
            s = (ns + 500) / 1_000 + " µs";
        } else if (ns < 999_500_000) {
            s = (ns + 500_000) / 1_000_000 + " ms";
        } else {
            s = (ns + 500_000_000) / 1_000_000_000 + " s ";
        }
        return String.format("%6s", s);
    }
}
