package unnamed;

/**
 * Loading the installed apps failed; rejected when the system let the app see no app but itself.
 */
public final class FailedState extends LoadState {
    public final boolean rejected;
    public final Throwable error;

    public FailedState(boolean rejected, Throwable error) {
        this.rejected = rejected;
        this.error = error;
    }
}
