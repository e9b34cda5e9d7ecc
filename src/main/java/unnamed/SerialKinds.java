package unnamed;

/**
 * Kinds of serial descriptors.
 */
public final class SerialKinds {
    public static final Object ENUM = "ENUM";

    private SerialKinds() {
    }
}
