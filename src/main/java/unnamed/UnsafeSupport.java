package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;

import sun.misc.Unsafe;

/**
 * Whether sun.misc.Unsafe is there to reach array elements and the memory of direct buffers.
 */
public final class UnsafeSupport {
    /** Null when the runtime hands out no Unsafe. */
    public static final Unsafe UNSAFE = findUnsafe();
    public static final boolean HAS_ARRAY_OPERATIONS = UNSAFE != null;
    public static final boolean HAS_BUFFER_OPERATIONS = UNSAFE != null && hasField(Buffer.class, "address");
    /** Whether writers may take the Unsafe path over arrays. */
    public static final boolean ENABLED = HAS_ARRAY_OPERATIONS;

    private UnsafeSupport() {
    }

    private static Unsafe findUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static boolean hasField(Class<?> clazz, String name) {
        try {
            clazz.getDeclaredField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}
