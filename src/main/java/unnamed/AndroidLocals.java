package unnamed;

/**
 * The composition local that holds the Android context.
 */
public abstract class AndroidLocals {
    public static final LocalKey localContext = new LocalKey();
}
