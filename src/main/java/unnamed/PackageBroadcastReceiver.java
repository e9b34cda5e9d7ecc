package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Queues the package added / removed / replaced broadcasts for PackageBroadcastLoop and starts the
 * loop when none is draining the queue. Registered for the whole process by the Application.
 */
public final class PackageBroadcastReceiver extends BroadcastReceiver {
    private static Job drain;

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        // From Android 13 a receiver says whether other apps may send to it; system broadcasts
        // reach it either way.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(new PackageBroadcastReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new PackageBroadcastReceiver(), filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PackageBroadcastLoopState.pendingIntents.add(intent);
        // A loop still draining takes this intent too.
        if (drain == null || !drain.isActive()) {
            drain = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new PackageBroadcastLoop(0));
        }
    }
}
