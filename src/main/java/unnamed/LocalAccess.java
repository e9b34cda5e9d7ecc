package unnamed;

/**
 * Reads composition locals.
 */
public abstract class LocalAccess {
    /** The value the scope provides for the local, or null. */
    public static Object currentValueOf(RequestScope scope, LocalKey key) {
        return CursorUtils.resolve(scope, key);
    }
}
