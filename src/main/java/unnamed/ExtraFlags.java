package unnamed;

/**
 * The extra flags of the analytics stand-in: a text and a ratio (Double).
 */
public final class ExtraFlags {
    public static final ExtraFlags INSTANCE = new ExtraFlags();
    public static final FlagValue slot26Text = new FlagValue("");
    public static final FlagValue slot27Ratio = new FlagValue(Double.valueOf(0.0d));
}
