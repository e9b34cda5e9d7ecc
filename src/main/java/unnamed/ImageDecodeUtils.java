package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Trims the memory cache of decoded images when the system runs low on memory.
 */
public final class ImageDecodeUtils implements ComponentCallbacks2 {
    public int lastTrimLevel;

    @Override
    public void onTrimMemory(int level) {
        this.lastTrimLevel = level;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }
}
