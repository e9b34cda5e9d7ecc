package unnamed;

/**
 * Content passed to a view, over its platform form.
 */
public final class ReceivedContent {
    public final PlatformContent compat;

    public ReceivedContent(PlatformContent compat) {
        this.compat = compat;
    }

    @Override
    public final String toString() {
        return this.compat.toString();
    }
}
