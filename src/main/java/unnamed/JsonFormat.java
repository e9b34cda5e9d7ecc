package unnamed;

/**
 * A JSON format.
 */
public final class JsonFormat {
}
