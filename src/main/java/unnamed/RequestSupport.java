package unnamed;

/**
 * Defaults of image requests.
 */
public final class RequestSupport {
    /** The values a request takes when it gives none. */
    public static final Object defaultValues = new Object();

    private RequestSupport() {
    }

    /** Whether the decoded image may differ in size from the one asked: when no target view sizes it. */
    public static boolean allowInexactSize(ImageRequestSpec request) {
        return !(request.target instanceof ViewImageTarget);
    }
}
