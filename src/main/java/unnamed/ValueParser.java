package unnamed;

/**
 * Reads one value from a JSON reader, scaled by scale.
 */
public interface ValueParser {
    Object parse(JsonTokenReader reader, float scale);
}
