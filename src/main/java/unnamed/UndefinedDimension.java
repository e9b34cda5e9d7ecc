package unnamed;

/**
 * A size dimension that is not given.
 */
public final class UndefinedDimension {
    public static final UndefinedDimension instance = new UndefinedDimension();

    private UndefinedDimension() {
    }
}
