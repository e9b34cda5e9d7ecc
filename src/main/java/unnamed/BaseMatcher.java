/*
 * Abstract contract: test a subject for a match, and produce the continuation steps for that
 * subject.
 */
package unnamed;

public abstract class BaseMatcher {
    public abstract boolean matches(MatchSubject subject);

    public abstract ContinuationStep[] getContinuations(MatchSubject subject);
}
