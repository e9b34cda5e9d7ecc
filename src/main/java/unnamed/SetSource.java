package unnamed;

/**
 * A source of a set; it adds no members.
 */
public interface SetSource {
}
