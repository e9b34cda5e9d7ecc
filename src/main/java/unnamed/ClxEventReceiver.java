package unnamed;

import android.os.Bundle;

/**
 * Receives the analytics events the crash reporter itself logged ("_o" of "clx"): it keeps the
 * last one, which the reporter waits for before it goes on.
 */
public final class ClxEventReceiver implements AnalyticsEventReceiver {
    public String lastName;
    public Bundle lastParams;

    @Override
    public void onEvent(String name, Bundle params) {
        lastName = name;
        lastParams = params;
    }
}
