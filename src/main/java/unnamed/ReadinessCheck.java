package unnamed;

/**
 * Says whether something is ready.
 */
public interface ReadinessCheck {
    boolean isReady();
}
