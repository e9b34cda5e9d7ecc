package unnamed;

import android.content.Context;
import android.view.WindowManager;

/**
 * Window metrics from API 34 on: the bounds as from API 30, the density from the window's own
 * metrics.
 */
public final class Api34Support implements DensitySource {
    public static final WindowMetricsProvider HELPER = Api30Support.HELPER;
    public static final Api34Support STRATEGY = new Api34Support();

    private Api34Support() {
    }

    @Override
    public float getDensity(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
