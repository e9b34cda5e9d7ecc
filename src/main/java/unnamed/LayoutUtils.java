package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class LayoutUtils {
    public static final Object[] EMPTY_OBJECTS = new Object[0];
}
