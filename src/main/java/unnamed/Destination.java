package unnamed;

/**
 * A place to navigate to: the graph it belongs to, and the deep links it answers.
 */
public class Destination {
    public DestinationGraph parent;

    /** The best match of this destination's deep links for the request; null when none match. */
    public DeepLinkMatch matchDeepLink(DeepLinkRequest request) {
        return null;
    }
}
