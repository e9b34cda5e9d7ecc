/*
 * Implements StateListener with an applySemantics that ignores every event it receives.
 */
package unnamed;

public final class NoOpStateListener extends StateBase implements StateListener {
    @Override
    public final void applySemantics(StateEvent stateEvent) {
    }
}
