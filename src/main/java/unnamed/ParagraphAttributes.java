package unnamed;

/**
 * A paragraph style: text alignment and direction, line height, indent, platform style, line
 * height style, line breaking, hyphenation and text motion. Zero or null means unset.
 */
public final class ParagraphAttributes {
    public final int alignment;
    public final int direction;
    public final long height;
    public final TextIndentSpec indent;
    public final PlatformStyle platform;
    public final HeightStyle heightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion motion;

    public ParagraphAttributes(int alignment, int direction, long height, TextIndentSpec indent, PlatformStyle platform, HeightStyle heightStyle, int lineBreak, int hyphens, TextMotion motion) {
        this.alignment = alignment;
        this.direction = direction;
        this.height = height;
        this.indent = indent;
        this.platform = platform;
        this.heightStyle = heightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }
}
