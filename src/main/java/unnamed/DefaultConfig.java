package unnamed;

/**
 * Holds the shared default preset, assigned once at class initialization.
 */
public abstract class DefaultConfig
{
    public static final ConfigPreset defaultValue;
    static {
        defaultValue = ConfigPreset.DEFAULT_PRESET;
    }
}
