package unnamed;

import androidx.collection.SparseArrayCompat;

/**
 * A destination that holds other destinations, kept by id in its child index.
 */
public class DestinationGraph extends Destination {
    public final ResourceHolder childIndex = new ResourceHolder(this);
    /** The id of the destination the graph starts at. */
    public int startDestinationId;

    public final GraphIterator iterator() {
        return new GraphIterator((SparseArrayCompat) this.childIndex.cache);
    }

    /** The best deep-link match of this graph and its children, leaving out the child excluded. */
    public final DeepLinkMatch matchDeepLinkExcluding(DeepLinkRequest request, Destination excluded) {
        return this.childIndex.findBestMatch(super.matchDeepLink(request), request, true, excluded);
    }

    @Override
    public DeepLinkMatch matchDeepLink(DeepLinkRequest request) {
        return matchDeepLinkExcluding(request, null);
    }
}
