/*
 * Pairs a font file handle with a parser handle, fixed at construction, and gives both back
 * through FontBase's getters without change.
 */
package unnamed;

public final class FontResourceLoader extends FontBase {

    public final FontFileHandle fontFile;

    public final FontParserHandle fontParser;

    public FontResourceLoader(FontFileHandle fontFile, FontParserHandle fontParser) {
        this.fontFile = fontFile;
        this.fontParser = fontParser;
    }

    @Override
    public final FontParserHandle getFontParser() {
        return this.fontParser;
    }

    @Override
    public final FontHandle getFontFile() {
        return this.fontFile;
    }
}
