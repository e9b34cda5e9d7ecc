package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.brilavia.android.apksearcher.ad.SplashActivity;

/**
 * Stand-in for the splash ad (no ad service here): no ad is loaded, the splash hands on at once,
 * and the timeout only hands on if that has not happened, once the splash is in front.
 */
public final class AdController {
    public final SplashActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutTask;
    public boolean resumed;
    public boolean launchPending;

    public AdController(SplashActivity activity) {
        this.activity = activity;
        this.timeoutTask = () -> {
            // A splash in the background hands on when it comes back to the front.
            if (this.resumed) {
                this.activity.launchNextScreen();
            } else {
                this.launchPending = true;
            }
        };
    }
}
