package unnamed;

import java.util.Set;

/**
 * A placeholder split rule: the activity filters (androidx.window.embedding.ActivityFilter) it
 * applies to, and the parent window size it needs.
 */
public final class ActivityMatchers extends MetricsRule {
    public final Set matchers;

    public ActivityMatchers(Set matchers, int minWidthDp, int minHeightDp, int minSmallestWidthDp) {
        super(minWidthDp, minHeightDp, minSmallestWidthDp);
        this.matchers = matchers;
    }
}
