package unnamed;

/**
 * Gives the bounds of the focused view embedded in a composition, or null.
 */
public interface FocusRectProvider {
    BoundsRect getEmbeddedViewFocusRect();
}
