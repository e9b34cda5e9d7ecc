package unnamed;

/**
 * The reader a StreamParser parses from; it adds no members.
 */
public interface ParseReader {
}
