package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class LayoutUtils {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static StringListBuilder newListBuilder() {
        return new StringListBuilder();
    }

    public static StringListBuilder build(StringListBuilder builder) {
        return builder;
    }
}
