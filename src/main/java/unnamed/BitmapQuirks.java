package unnamed;

/**
 * Devices whose hardware bitmaps are known to break.
 */
public final class BitmapQuirks {
    /** Whether hardware bitmaps are off on this device; none is known here. */
    public static boolean hardwareBlocked;

    private BitmapQuirks() {
    }
}
