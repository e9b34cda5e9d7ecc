package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Clears cached resources when the configuration changes or memory runs low.
 */
public final class ResourceCacheCallbacks implements ComponentCallbacks2 {
    public int clears;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        this.clears++;
    }

    @Override
    public void onTrimMemory(int level) {
        this.clears++;
    }

    @Override
    public void onLowMemory() {
        this.clears++;
    }
}
