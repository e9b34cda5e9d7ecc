package unnamed;

/**
 * Keys of semantics properties.
 */
public final class SemanticsKeys {
    public static final String contentType = "ContentType";

    private SemanticsKeys() {
    }
}
