package unnamed;

/**
 * Holds a static value; reading it initialises this class.
 */
public final class ModuleHolder {
    public static Object value;
}
