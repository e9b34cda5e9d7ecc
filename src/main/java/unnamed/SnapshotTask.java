package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixrara.libchecker.services.ShootService;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The suspend lambda the snapshot service runs a snapshot in (off the main thread): reads every
 * installed app into snapshot_table under the time it started, saves that time node with the
 * build's system properties in timestamp_table, makes it the snapshot the page compares with and,
 * when dropPrevious, deletes the snapshot that was. silent leaves out the shoot notification.
 */
public final class SnapshotTask extends AbstractSuspendLambda implements TwoArgFunction {
    public int label;
    public final ShootService service;
    public final boolean dropPrevious;
    public final boolean silent;

    public SnapshotTask(ShootService service, boolean dropPrevious, boolean silent, Continuation<Object> completion) {
        super(2, completion);
        this.service = service;
        this.dropPrevious = dropPrevious;
        this.silent = silent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object first, Object second) {
        return ((SnapshotTask) p((Continuation<Object>) second, first)).s(UnitHolder.UNIT);
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        return new SnapshotTask(service, dropPrevious, silent, completion);
    }

    @Override
    public Object s(Object result) {
        if (label != 0) {
            CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        SuspendLambdaHelpers.throwOnFailure(result);
        label = 1;
        // One snapshot at a time.
        if (!service.startShooting(silent)) {
            return UnitHolder.UNIT;
        }
        try {
            long timestamp = System.currentTimeMillis();
            PackageManager packageManager = service.getPackageManager();
            List<PackageInfo> installed = packageManager.getInstalledPackages(0);
            ArrayList<SnapshotItem> items = new ArrayList<>(installed.size());
            for (int i = 0; i < installed.size(); i++) {
                try {
                    PackageInfo info = packageManager.getPackageInfo(installed.get(i).packageName, SnapshotViewModel.PACKAGE_FLAGS);
                    items.add(SnapshotViewModel.snapshotOf(packageManager, info, timestamp));
                } catch (PackageManager.NameNotFoundException e) {
                    // Removed since the list was read.
                }
                service.notifyProgress((i + 1) * 100 / installed.size());
            }
            SnapshotDaoImpl dao = RepositoryProvider.getRepository().dao;
            dao.insertSnapshots(items);
            dao.insertTimeStamp(new TimeStampItem(timestamp, null, SnapshotViewModel.systemProps()));
            long previous = AppSettings.INSTANCE.snapshotTimestamp();
            if (dropPrevious && previous != 0L) {
                dao.deleteSnapshots(previous);
                dao.deleteTimeStamp(previous);
            }
            AppSettings.INSTANCE.setSnapshotTimestamp(timestamp);
            service.finishShooting(timestamp);
        } catch (RuntimeException e) {
            service.stopShooting();
            throw e;
        }
        return UnitHolder.UNIT;
    }
}
