package unnamed;

/**
 * What a progress is computed for.
 */
public interface ProgressTarget {
}
