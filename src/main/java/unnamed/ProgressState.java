package unnamed;

/** The share of installed apps read so far, in percent. */
public final class ProgressState extends LoadState {
    public final int progress;

    public ProgressState(int progress) {
        this.progress = progress;
    }
}
