package unnamed;

import android.os.Bundle;

/**
 * Holder of static Bundle helpers.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** The int saved under the key; fails when there is none. */
    public static int readInt(String key, Bundle bundle) {
        if (!bundle.containsKey(key)) {
            FloatFormatter.throwMissingKey(key);
        }
        return bundle.getInt(key);
    }
}
