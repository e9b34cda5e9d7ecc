package unnamed;

/** The installed apps are in the stored list. */
public final class FinishedState extends LoadState {
}
