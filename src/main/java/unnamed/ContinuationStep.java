package unnamed;

/**
 * A step a BaseMatcher says follows a match.
 */
public interface ContinuationStep {
}
