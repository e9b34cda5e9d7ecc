/*
 * Supplies an Android Bundle to callers through one getter method.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();
}
