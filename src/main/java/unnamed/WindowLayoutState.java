package unnamed;

/**
 * The window layout of an activity (folds and the like).
 */
public final class WindowLayoutState {
}
