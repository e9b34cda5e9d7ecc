package unnamed;

import android.app.Notification;

/**
 * A notification waiting to be handed to the side-channel listeners: package, id, notification.
 */
public final class PendingNotification {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public PendingNotification(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public final String toString() {
        return "NotifyTask[packageName:" + this.packageName + ", id:" + this.id + ", tag:null]";
    }
}
