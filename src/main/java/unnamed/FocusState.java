package unnamed;

/**
 * A snapshot of where the focus is, compared by identity to see whether it moved.
 */
public interface FocusState {
}
