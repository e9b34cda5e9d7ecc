package unnamed;

/**
 * A font given by its file and the parser that reads it.
 */
public abstract class FontBase {
    public abstract FontParserHandle getFontParser();

    public abstract FontHandle getFontFile();
}
