package unnamed;

import android.os.Bundle;

/**
 * Told of an ad event to log.
 */
public interface AnalyticsEventListener {
    void logAdEvent(Bundle bundle);
}
