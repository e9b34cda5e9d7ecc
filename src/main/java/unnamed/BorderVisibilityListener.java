package unnamed;

/**
 * Told when a border view starts or stops showing its top border.
 */
public interface BorderVisibilityListener {
    void onBorderVisibilityChanged(boolean top);
}
