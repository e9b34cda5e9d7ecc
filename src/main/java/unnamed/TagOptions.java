package unnamed;

/**
 * Options of writing a message's fields.
 */
public interface TagOptions {
}
