package unnamed;

import android.os.Bundle;

/**
 * Receives the analytics events the crash reporter listens to.
 */
public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
