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

    /** The class a type erases to. */
    public static Class rawTypeOf(java.lang.reflect.Type type) {
        return com.squareup.moshi.Types.getRawType(type);
    }

    /** Whether the two parameterized types have equal owners, raw types and arguments. */
    public static boolean typesEqual(java.lang.reflect.ParameterizedType first, java.lang.reflect.ParameterizedType second) {
        return com.squareup.moshi.Types.equals(first, second);
    }
}
