package unnamed;

/**
 * The failure of a branch that takes no value of the type it was given.
 */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
