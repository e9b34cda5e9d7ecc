package com.ixrara.libchecker.services;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;
import androidx.lifecycle.LifecycleService;

import com.brilavia.android.apksearcher.R;

import unnamed.RemoteCallbackApi;
import unnamed.ShootServiceStub;

/**
 * Takes snapshots of the installed apps for the screens bound to it (ShootServiceStub is its
 * binder). While it works it runs in the foreground with the shoot notification; it tells its
 * listeners the progress (0 to 100) and, once saved, the time the snapshot was taken.
 */
public class ShootService extends LifecycleService {
    private static final String CHANNEL_ID = "shoot";
    private static final int NOTIFICATION_ID = 1;
    private static final int NOTIFICATION_SAVED_ID = 2;

    public final RemoteCallbackList<RemoteCallbackApi> listeners = new RemoteCallbackList<>();
    public volatile boolean shooting;
    private final ShootServiceStub binder = new ShootServiceStub(this);

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return binder;
    }

    @Override
    public void onDestroy() {
        listeners.kill();
        super.onDestroy();
    }

    /**
     * Starts a snapshot: the service keeps running, in the foreground with the shoot notification
     * unless silent, until it is done. False when one is being taken already.
     */
    public synchronized boolean startShooting(boolean silent) {
        if (shooting) {
            return false;
        }
        shooting = true;
        startService(new Intent(this, ShootService.class));
        if (!silent) {
            NotificationManagerCompat.from(this).createNotificationChannel(
                    new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                            .setName(getString(R.string.channel_shoot))
                            .build());
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification(R.string.noti_shoot_title, 0, true),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        }
        return true;
    }

    /** Tells the listeners how far the snapshot is (0 to 100). */
    public void notifyProgress(int progress) {
        int count = listeners.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                try {
                    listeners.getBroadcastItem(i).notifyCode(progress);
                } catch (RemoteException e) {
                    // The listener's process is gone; the list drops it.
                }
            }
        } finally {
            listeners.finishBroadcast();
        }
    }

    /** The snapshot taken at this time is saved: the listeners are told and the service stops. */
    public void finishShooting(long timestamp) {
        stopShooting();
        int count = listeners.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                try {
                    listeners.getBroadcastItem(i).notifyTimestamp(timestamp);
                } catch (RemoteException e) {
                    // The listener's process is gone; the list drops it.
                }
            }
        } finally {
            listeners.finishBroadcast();
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        if (manager.areNotificationsEnabled()) {
            manager.createNotificationChannel(
                    new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                            .setName(getString(R.string.channel_shoot))
                            .build());
            manager.notify(NOTIFICATION_SAVED_ID, notification(R.string.noti_shoot_title_saved, -1, false));
        }
    }

    /** Leaves the foreground and stops once no screen is bound any more. */
    public synchronized void stopShooting() {
        shooting = false;
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    // progress -1 shows none.
    private Notification notification(int title, int progress, boolean ongoing) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_sc_snapshot)
                .setContentTitle(getString(title))
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing);
        if (progress >= 0) {
            builder.setProgress(100, progress, progress == 0);
        }
        return builder.build();
    }
}
