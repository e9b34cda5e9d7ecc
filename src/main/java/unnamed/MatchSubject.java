package unnamed;

/**
 * What a BaseMatcher is asked about.
 */
public interface MatchSubject {
}
