package unnamed;

/**
 * Holder of unrelated static helpers: precondition failures.
 */
public abstract class Checks {
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}
