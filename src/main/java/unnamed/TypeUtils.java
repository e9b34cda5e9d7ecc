package unnamed;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;

/**
 * Helpers for java.lang.reflect types, as the JSON adapters use them.
 */
public final class TypeUtils {
    public static final Set EMPTY_SET = Collections.emptySet();

    private TypeUtils() {
    }

    /** An equal type whose implementation can be compared and hashed. */
    public static Type canonicalize(Type type) {
        return Util.canonicalize(type);
    }

    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException("Unexpected primitive " + type + ". Use the boxed type.");
        }
    }

    /** A class by its name, any other type by its toString. */
    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }
}
