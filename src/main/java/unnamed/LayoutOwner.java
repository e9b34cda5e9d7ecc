package unnamed;

/**
 * Told by LayoutListener2 of each global layout pass.
 */
public interface LayoutOwner {
    void onLayoutChanged();
}
