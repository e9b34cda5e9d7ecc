package unnamed;

import android.os.Bundle;

/**
 * Makes the bundles saved state is written to.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create() {
        return new Bundle();
    }
}
