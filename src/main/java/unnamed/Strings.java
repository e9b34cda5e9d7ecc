package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder's text followed by the class's canonical name. */
    public static String buildMessage(Class<?> clazz, StringBuilder message) {
        return message.append(clazz.getCanonicalName()).toString();
    }
}
