package unnamed;

/**
 * Whether hardware bitmaps may be decoded, for a target size on the main thread or on a worker.
 */
public interface HardwareBitmapPolicy {
    boolean allowsOnMainThread(TargetSize size);

    boolean allowsOnWorkerThread();
}
