package unnamed;

import android.os.Handler;

/**
 * Lists a preference screen's visible preferences; syncRunnable rebuilds the list on the handler's
 * thread.
 */
public final class PreferenceListAdapter {
    public final Handler handler;
    public final Runnable syncRunnable;

    public PreferenceListAdapter(Handler handler, Runnable syncRunnable) {
        this.handler = handler;
        this.syncRunnable = syncRunnable;
    }
}
