/*
 * Merges paragraph style attributes over a base, where a zero int, a null object or a height with
 * an empty unit field means "not given". If every given attribute already equals the base, the
 * base instance itself is returned and nothing is allocated. Otherwise a new ParagraphAttributes
 * is built in which each given value replaces the base value and every missing one is copied from
 * the base.
 */
package unnamed;

public abstract class FieldMerger {
    public static final int UNSET;
    public static final long UNSET_HEIGHT;

    static {
        // Zero is the "not given" marker for the int attributes below.
        UNSET = 0;
        UnitType[] types = PackedUnit.TYPES;
        UNSET_HEIGHT = PackedUnit.UNSPECIFIED;
    }

    public static final ParagraphAttributes merge(ParagraphAttributes base, int alignment, int direction, long height, TextIndentSpec indent, PlatformStyle platform, HeightStyle heightStyle, int lineBreak, int hyphens, TextMotion motion) {
        // An early return is possible only when every argument is either missing or equal to the
        // base.
        if (alignment == 0 || alignment == base.alignment) {
            UnitType[] types = PackedUnit.TYPES;
            // The upper bits of a packed value hold its unit type; zero there means unspecified.
            if (((height & 0xff00000000L) == 0L || PackedUnit.isSame(height, base.height))
                    && (indent == null || indent.equals(base.indent))
                    && (direction == 0 || direction == base.direction)
                    && (platform == null || platform.equals(base.platform))
                    && (heightStyle == null || heightStyle.equals(base.heightStyle))
                    && (lineBreak == 0 || lineBreak == base.lineBreak)
                    && (hyphens == 0 || hyphens == base.hyphens)
                    && (motion == null || motion.equals(base.motion))) {
                return base;
            }
        }
        UnitType[] types = PackedUnit.TYPES;
        // For example, a height whose bits under 0xff00000000 are all zero keeps the base height,
        // while any value with a unit set replaces it.
        long mergedHeight = (height & 0xff00000000L) == 0L ? base.height : height;
        TextIndentSpec mergedIndent = indent == null ? base.indent : indent;
        // For example, alignment 0 with a base alignment of 3 gives 3, and alignment 2 gives 2.
        int mergedAlignment = alignment == 0 ? base.alignment : alignment;
        int mergedDirection = direction == 0 ? base.direction : direction;
        PlatformStyle basePlatform = base.platform;
        // This gives the same result as "platform == null ? base platform : platform": a null
        // argument keeps the base value.
        PlatformStyle mergedPlatform = basePlatform != null && platform == null ? basePlatform : platform;
        HeightStyle mergedHeightStyle = heightStyle == null ? base.heightStyle : heightStyle;
        int mergedLineBreak = lineBreak == 0 ? base.lineBreak : lineBreak;
        int mergedHyphens = hyphens == 0 ? base.hyphens : hyphens;
        TextMotion mergedMotion = motion == null ? base.motion : motion;
        return new ParagraphAttributes(mergedAlignment, mergedDirection, mergedHeight, mergedIndent, mergedPlatform, mergedHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
    }
}
