package unnamed;

/**
 * Holds the content shown now.
 */
public final class ContentSource {
    public Object current;
}
