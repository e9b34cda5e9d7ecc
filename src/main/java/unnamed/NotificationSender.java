package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

/**
 * Static state is shared by all instances. One side-channel dispatcher per process is created
 * lazily under sideChannelLock.
 */
public final class NotificationSender {
    public static final Object sideChannelLock = new Object();
    public final Context context;
    public static String enabledListenersString;
    public static final Object enabledListenersLock;
    public final NotificationManager notificationManager;
    public static SideChannelDispatcher sideChannelManager;

    public static HashSet enabledPackages;

    static {
        enabledListenersLock = new Object();
        enabledPackages = new HashSet();
    }

    /**
     * Creates a sender that posts through the system notification service of the given context.
     */
    public NotificationSender(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }


    /**
     * Post a notification to be shown in the status bar, stream, etc.
     *
     * @param ident The id of this notification.
     * @param n     A {@link Notification} structure describing what to show to the user. Must not
     *              be null.
     */
    public final void postNotification(int ident, Notification n) {
        BaseBundle extras = n.extras;
        // Side-channel notifications go to the dispatcher, and any shown notification with this id
        // is cancelled. Null extras always take the normal path.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            PendingNotification pending = new PendingNotification(this.context.getPackageName(), ident, n);
            synchronized (sideChannelLock) {
                if (sideChannelManager == null) {
                    // Uses the application context, so the shared dispatcher does not hold on to a
                    // shorter-lived context.
                    sideChannelManager = new SideChannelDispatcher(this.context.getApplicationContext());
                }
                sideChannelManager.handler.obtainMessage(0, pending).sendToTarget();
            }
            // The null tag matches the tag used by notify below.
            notificationManager.cancel(null, ident);
            return;
        }
        notificationManager.notify(null, ident, n);
    }
}
