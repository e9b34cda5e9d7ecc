package com.ixrara.libchecker.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.SwitchTask;

/**
 * The app's background service; clients bind to it and get a WorkerBinder of it. running says
 * whether it is up.
 */
public final class WorkerService extends Service {
    public static boolean running;

    private final Lazy binder = LazyKt.lazy(new SwitchTask(19, this));

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) binder.getValue();
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }
}
