package unnamed;

/**
 * Hardware bitmaps allowed while few are open (API 26 and 27 limit them); limit is how many.
 */
public final class LimitedHardwarePolicy implements HardwareBitmapPolicy {
    public final int limit;
    public int open;

    public LimitedHardwarePolicy(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean allowsOnMainThread(TargetSize size) {
        return open < limit;
    }

    @Override
    public boolean allowsOnWorkerThread() {
        return open < limit;
    }
}
