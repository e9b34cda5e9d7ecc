package unnamed;

/**
 * Takes a time stamp written in the given mode.
 */
public interface DatabaseWriter {
    void write(WriteMode mode, long timestamp);
}
