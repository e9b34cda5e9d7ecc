package unnamed;

import android.content.Context;

/**
 * The display density a context's windows use.
 */
public interface DensitySource {
    float getDensity(Context context);
}
