package unnamed;

/**
 * The numbers the transport store keeps priorities under.
 */
public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static int toValue(EventPriority priority) {
        return priority.ordinal();
    }
}
