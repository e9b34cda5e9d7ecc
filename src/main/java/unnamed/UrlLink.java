package unnamed;

/**
 * A link annotation that opens a URL, shown with the given styles.
 */
public final class UrlLink {
    public final String url;
    public final LinkStyles styles;

    public UrlLink(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
