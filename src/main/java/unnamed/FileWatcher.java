package unnamed;

/**
 * Watches a file: an event is queued each time it changes.
 */
public final class FileWatcher {
    public final MessageChannel events = new MessageChannel();
}
