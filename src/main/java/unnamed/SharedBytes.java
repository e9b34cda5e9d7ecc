package unnamed;

/**
 * The shared empty byte array.
 */
public final class SharedBytes {
    public static final byte[] bytes = new byte[0];

    private SharedBytes() {
    }
}
