/*
 * Binds a LogWriter to a fixed level and two flags, so callers supply only a message and up to
 * three objects. Every overload forwards to write with the object slots it lacks set to null.
 */
package unnamed;

public final class LogEmitter {
    public final LogWriter logger;
    public final int level;
    public final boolean enabled;
    public final boolean verbose;

    public LogEmitter(LogWriter logger, int level, boolean enabled, boolean verbose) {
        this.logger = logger;
        this.level = level;
        this.enabled = enabled;
        this.verbose = verbose;
    }

    public final void log(String message) {
        logger.write(this.level, this.enabled, this.verbose, message, null, null, null);
    }

    public final void log(Object o, String message) {
        logger.write(this.level, this.enabled, this.verbose, message, o, null, null);
    }

    public final void log(Object o1, Object o2, String message) {
        logger.write(this.level, this.enabled, this.verbose, message, o1, o2, null);
    }

    /**
     * Here the message comes first, unlike the other overloads; the three objects keep their order
     * into write.
     */
    public final void log(String message, Object o1, Object o2, Object o3) {
        logger.write(this.level, this.enabled, this.verbose, message, o1, o2, o3);
    }
}
