package unnamed;

/**
 * Computes the progress of a target after a delay.
 */
public interface ProgressModel {
    Object computeProgress(ProgressTarget target, long delay);
}
