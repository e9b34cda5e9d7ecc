package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the app's analytics events as breadcrumbs: each one's name and parameters, to go with
 * a crash report.
 */
public final class BreadcrumbEventReceiver implements AnalyticsEventReceiver {
    public final List<String> breadcrumbs = new ArrayList<>();

    @Override
    public void onEvent(String name, Bundle params) {
        breadcrumbs.add(name + " " + params);
    }
}
