package unnamed;

/**
 * The source a TimedEntry came from; it adds no members.
 */
public interface EntrySource {
}
