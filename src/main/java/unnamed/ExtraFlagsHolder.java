/*
 * The shared instance's get returns ExtraFlags.INSTANCE, the same object on every call.
 */
package unnamed;

/**
 * Gives the extra flags.
 */
public final class ExtraFlagsHolder {
    public static final ExtraFlagsHolder instance = new ExtraFlagsHolder();

    public final ExtraFlags get() {
        return ExtraFlags.INSTANCE;
    }
}
