package unnamed;

import java.util.ArrayDeque;

/**
 * Keeps up to 64 KiB of unused segments so buffers can reuse them instead of allocating.
 */
public final class SegmentPool {
    private static final int MAX_SEGMENTS = 8;
    private static final ArrayDeque<Segment> pool = new ArrayDeque<>();

    private SegmentPool() {
    }

    /** Returns an empty segment, reused when one is pooled. */
    public static synchronized Segment take() {
        Segment segment = pool.poll();
        return segment != null ? segment : new Segment();
    }

    /** Takes back a segment that is no longer linked into any buffer. */
    public static synchronized void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        if (pool.size() < MAX_SEGMENTS) {
            segment.pos = 0;
            segment.limit = 0;
            pool.push(segment);
        }
    }
}
