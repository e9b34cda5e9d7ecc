package unnamed;

/**
 * Holder of unrelated static helpers: hex text.
 */
public final class HexUtils {
    private HexUtils() {
    }

    /** The bytes as two lowercase hex digits each, joined by the separator. */
    public static String join(String separator, byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                text.append(separator);
            }
            text.append(String.format("%02x", bytes[i] & 0xff));
        }
        return text.toString();
    }
}
