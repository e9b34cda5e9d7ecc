package unnamed;

/**
 * A split-pair rule: the parent window size it needs.
 */
public final class SplitPairMatchers extends MetricsRule {
    public SplitPairMatchers(int minWidthDp, int minHeightDp, int minSmallestWidthDp) {
        super(minWidthDp, minHeightDp, minSmallestWidthDp);
    }
}
