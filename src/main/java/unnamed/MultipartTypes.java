package unnamed;

/**
 * Media types of multipart bodies.
 */
public final class MultipartTypes {
    public static final String mixed = "multipart/mixed";

    private MultipartTypes() {
    }
}
