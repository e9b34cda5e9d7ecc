package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holder of unrelated static helpers: lists.
 */
public final class ListOps {
    private ListOps() {
    }

    /** A new list of first's elements followed by second's. */
    public static List plus(Collection first, Collection second) {
        List result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
