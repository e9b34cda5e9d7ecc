package unnamed;

/**
 * Writes one log line at a level, with its enabled and verbose flags, a message and up to three
 * arguments (null where unused).
 */
public interface LogWriter {
    void write(int level, boolean enabled, boolean verbose, String message, Object arg1, Object arg2, Object arg3);
}
