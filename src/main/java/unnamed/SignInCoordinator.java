package unnamed;

/**
 * Runs a sign-in for a connection and tells its callback how it ended.
 */
public final class SignInCoordinator {
    public final Callback callback;

    public SignInCoordinator(Callback callback) {
        this.callback = callback;
    }

    /**
     * Told when the sign-in failed.
     */
    public interface Callback {
        void onSignInFailed(ConnectionStatus result);
    }
}
