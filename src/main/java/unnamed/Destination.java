package unnamed;

import android.os.Bundle;

/**
 * A place to navigate to: the graph it belongs to, and the deep links it answers.
 */
public class Destination {
    public DestinationGraph parent;
    public final DestinationImpl impl = new DestinationImpl();

    /** The arguments with this destination's defaults added (it has none): a copy, or null. */
    public Bundle addInDefaultArgs(Bundle arguments) {
        return arguments == null ? null : new Bundle(arguments);
    }

    /** The best match of this destination's deep links for the request; null when none match. */
    public DeepLinkMatch matchDeepLink(DeepLinkRequest request) {
        return null;
    }
}
