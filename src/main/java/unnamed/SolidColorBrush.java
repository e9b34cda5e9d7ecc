package unnamed;

/**
 * The one-colour fill of a built-in icon's path.
 */
public final class SolidColorBrush {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }
}
