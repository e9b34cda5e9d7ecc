package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws for a when-expression that matched no branch.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
