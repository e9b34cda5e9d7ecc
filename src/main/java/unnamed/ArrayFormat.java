package unnamed;

/**
 * Formats arrays as text.
 */
public abstract class ArrayFormat {
    /**
     * Joins the bytes with the separator between them, prefixed by prefix when it is not null;
     * defaultMask names the parameters left at their defaults and changes nothing else here.
     */
    public static String joinToString(byte[] bytes, String separator, Object prefix, int defaultMask) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(bytes[i]);
        }
        return builder.toString();
    }
}
