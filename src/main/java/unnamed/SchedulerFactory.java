package unnamed;

/**
 * Creates schedulers.
 */
public final class SchedulerFactory {
    private SchedulerFactory() {
    }

    /**
     * A new scheduler each call.
     */
    public static SchedulerHandle create() {
        return new SchedulerHandle();
    }
}
