package unnamed;

/**
 * Turns keys of one type into their serialized form and back; shared is the one instance.
 */
public final class KeySerialization {
    public static final KeySerialization shared = new KeySerialization();

    private KeySerialization() {
    }
}
