/*
 * Both answers come from the one flag passed in, whatever the size or thread, so true allows
 * hardware bitmaps everywhere and false nowhere.
 */
package unnamed;

/**
 * Hardware bitmaps always allowed, or never.
 */
public final class FixedHardwarePolicy implements HardwareBitmapPolicy {
    public final boolean allowed;

    public FixedHardwarePolicy(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public boolean allowsOnMainThread(TargetSize size) {
        return allowed;
    }

    @Override
    public boolean allowsOnWorkerThread() {
        return allowed;
    }
}
