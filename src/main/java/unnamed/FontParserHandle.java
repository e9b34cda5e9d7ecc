package unnamed;

/**
 * A handle to the parser that reads a font.
 */
public interface FontParserHandle {
}
