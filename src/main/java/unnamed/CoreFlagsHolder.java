/*
 * Hands out the single shared CoreFlags instance through one instance method.
 */
package unnamed;

/**
 * Gives the core flags.
 */
public final class CoreFlagsHolder {
    public static final CoreFlagsHolder instance = new CoreFlagsHolder();

    public final CoreFlags get() {
        return CoreFlags.INSTANCE;
    }
}
