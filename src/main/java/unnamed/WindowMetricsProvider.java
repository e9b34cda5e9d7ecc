package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The current window metrics (bounds and density) of an activity or a UI context.
 */
public interface WindowMetricsProvider {
    WindowMetricsData computeBounds(Activity activity, DensitySource density);

    WindowMetricsData computeUiBounds(Context context, DensitySource density);
}
