/*
 * Computes window metrics on API 30 and later from the window manager's current window bounds,
 * with a density from the given source; one shared instance serves all callers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Window metrics from API 30 on: the window manager's current window bounds.
 */
public final class Api30Support implements WindowMetricsProvider {
    public static final Api30Support HELPER = new Api30Support();

    private Api30Support() {
    }

    @Override
    public WindowMetricsData computeBounds(Activity activity, DensitySource density) {
        return computeUiBounds(activity, density);
    }

    @Override
    public WindowMetricsData computeUiBounds(Context context, DensitySource density) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        return new WindowMetricsData(windowManager.getCurrentWindowMetrics().getBounds(), density.getDensity(context));
    }
}
