package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * A protobuf-lite message whose operations are reached by number through dynamicMethod (3 asks for
 * its message info).
 */
public abstract class LiteMessage {
    /** The default instance that clazz hands out through its static getDefaultInstance(). */
    public static LiteMessage getDefaultInstance(Class<? extends LiteMessage> clazz) {
        try {
            return (LiteMessage) clazz.getMethod("getDefaultInstance").invoke(null);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("No default instance for " + clazz.getName(), e);
        }
    }

    public abstract Object dynamicMethod(int method);
}
