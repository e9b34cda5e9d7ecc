package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Works off notifications meant for side-channel listener services on its own thread: message 0
 * carries a PendingNotification, which is queued for every installed service that answers the
 * side-channel action. Nothing on this platform level binds such services, so the queue only
 * grows until they are read.
 */
public final class SideChannelDispatcher implements Handler.Callback {
    public static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";

    public final Context context;
    public final HandlerThread thread;
    public final Handler handler;
    public final List<PendingNotification> queue = new ArrayList<>();

    public SideChannelDispatcher(Context context) {
        this.context = context;
        this.thread = new HandlerThread("NotificationManagerCompat");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper(), this);
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        List<ResolveInfo> services = this.context.getPackageManager().queryIntentServices(new Intent(ACTION_BIND_SIDE_CHANNEL), 0);
        if (!services.isEmpty()) {
            synchronized (this.queue) {
                this.queue.add((PendingNotification) message.obj);
            }
        }
        return true;
    }
}
