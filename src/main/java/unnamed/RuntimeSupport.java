package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class RuntimeSupport {
    /** The lock every snapshot list record is copied under. */
    public static final Object lock = new Object();
}
