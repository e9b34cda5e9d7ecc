package unnamed;

/**
 * The core flags of the analytics stand-in: texts, numbers (Long) and the text read when no other
 * flag is asked for.
 */
public final class CoreFlags {
    public static final CoreFlags INSTANCE = new CoreFlags();
    public static final FlagValue slot17Text = new FlagValue("");
    public static final FlagValue slot18Number = new FlagValue(Long.valueOf(0L));
    public static final FlagValue slot19Text = new FlagValue("");
    public static final FlagValue slot20Number = new FlagValue(Long.valueOf(0L));
    public static final FlagValue slot21Number = new FlagValue(Long.valueOf(0L));
    public static final FlagValue slot22Number = new FlagValue(Long.valueOf(0L));
    public static final FlagValue slot23Number = new FlagValue(Long.valueOf(0L));
    public static final FlagValue slot24Text = new FlagValue("");
    public static final FlagValue slot25Number = new FlagValue(Long.valueOf(0L));
    public static final FlagValue slot28Number = new FlagValue(Long.valueOf(0L));
    public static final FlagValue defaultSlotText = new FlagValue("");
}
