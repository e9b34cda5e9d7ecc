package unnamed;

/**
 * Readiness check that asks the session for its connection state on every call, caching nothing.
 */
public final class StatusChecker implements ReadinessCheck {
    public StatusListener listener;
    public final SessionHandle session;

    public StatusChecker(StatusListener statusListener, SessionHandle sessionHandle) {
        this.listener = statusListener;
        this.session = sessionHandle;
    }

    @Override
    public final boolean isReady() {
        return this.session.getConnection().isConnected();
    }
}
