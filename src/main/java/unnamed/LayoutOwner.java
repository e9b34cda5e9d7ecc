package unnamed;

/**
 * Told by GlobalLayoutForwarder of each global layout pass.
 */
public interface LayoutOwner {
    void onLayoutChanged();
}
