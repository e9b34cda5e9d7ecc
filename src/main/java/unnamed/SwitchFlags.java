package unnamed;

/**
 * The switch flags of the analytics stand-in.
 */
public final class SwitchFlags {
    public static final FlagValue slot16Switch = new FlagValue(Boolean.FALSE);
}
