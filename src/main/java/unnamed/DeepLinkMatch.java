package unnamed;

/**
 * A destination that matched a deep link, and how well: an exact match beats one with fewer
 * matched arguments.
 */
public final class DeepLinkMatch implements Comparable<DeepLinkMatch> {
    public final Destination destination;
    public final boolean isExactDeepLink;
    public final int matchingArgs;

    public DeepLinkMatch(Destination destination, boolean isExactDeepLink, int matchingArgs) {
        this.destination = destination;
        this.isExactDeepLink = isExactDeepLink;
        this.matchingArgs = matchingArgs;
    }

    @Override
    public int compareTo(DeepLinkMatch other) {
        if (this.isExactDeepLink != other.isExactDeepLink) {
            return this.isExactDeepLink ? 1 : -1;
        }
        return Integer.compare(this.matchingArgs, other.matchingArgs);
    }
}
