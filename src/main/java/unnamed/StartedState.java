package unnamed;

/** Loading the installed apps has started. */
public final class StartedState extends LoadState {
}
