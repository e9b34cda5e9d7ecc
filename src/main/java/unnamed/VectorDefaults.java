package unnamed;

/**
 * Defaults of vector paths: the non-zero fill rule (0).
 */
public final class VectorDefaults {
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
