package unnamed;

/**
 * One recorded read of an observed value.
 */
public interface Observation {
}
