package unnamed;

/**
 * What a JsonParser reads from a JSON object.
 */
public interface ParsedValue {
}
