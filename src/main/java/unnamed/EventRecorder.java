package unnamed;

/**
 * Gives the current value of one configuration flag.
 */
public interface EventRecorder {
    Object getConfigValue();
}
