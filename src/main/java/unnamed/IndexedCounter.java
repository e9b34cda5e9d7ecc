package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A counter of work still running, starting at the given value.
 */
public final class IndexedCounter extends AtomicInteger {
    public IndexedCounter(int start) {
        super(start);
    }
}
