package unnamed;

/**
 * Sink that accepts a long with a message and can flush.
 */
public interface LogSink {
    void flush();

    String getName();

    void log(long j, String str);
}
