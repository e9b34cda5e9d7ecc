package unnamed;

import android.content.IntentFilter;

/**
 * Picks day or night automatically for a compat delegate: e names the broadcasts that may change
 * the answer, i gives it (1 day, 2 night), and t is run when one of them arrives.
 */
public abstract class NightModeTracker {
    public final ReceiverHost host;

    public NightModeTracker(ReceiverHost host) {
        this.host = host;
    }

    public abstract IntentFilter e();

    public abstract int i();

    public abstract void t();
}
