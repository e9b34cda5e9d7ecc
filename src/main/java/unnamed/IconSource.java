package unnamed;

/**
 * Where an icon is loaded from.
 */
public final class IconSource {
    public final Object data;

    public IconSource(Object data) {
        this.data = data;
    }
}
