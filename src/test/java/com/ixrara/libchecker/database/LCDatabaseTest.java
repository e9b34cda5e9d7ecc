/*
 * Exercises the app's Room database through its shared instance. It covers app items read back
 * through the repository, snapshots selected by time stamp and package, time stamp records, and
 * tracked packages. Every DAO and repository call runs on one worker thread while the test blocks
 * on its future, because the blocking calls refuse the main thread.
 */
package com.ixrara.libchecker.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppItem;
import unnamed.LCRepository;
import unnamed.RepositoryProvider;
import unnamed.SnapshotDaoImpl;
import unnamed.SnapshotItem;
import unnamed.TimeStampItem;
import unnamed.TrackItem;

@RunWith(RobolectricTestRunner.class)
public class LCDatabaseTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private LCDatabase db;
    private SnapshotDaoImpl dao;

    @Before
    public void open() {
        // The app's one database (LazyValueFactory case 3): Room finds LCDatabase_Impl by name.
        db = (LCDatabase) LCDatabase.instance.getValue();
        dao = db.dao();
    }

    @After
    public void close() {
        worker.shutdown();
    }

    // The DAO's blocking calls refuse the main thread, as in the app.
    private <T> T off(Callable<T> call) throws Exception {
        // get() rethrows a failure inside the call wrapped in an ExecutionException, so a DAO
        // error fails the test.
        return worker.submit(call).get();
    }

    private static SnapshotItem snapshot(String packageName, long timeStamp) {
        // A null id lets SQLite assign one. The last argument, 24, is the value later read back as
        // minSdk.
        return new SnapshotItem(null, packageName, timeStamp, "Label", "1.0", 1L, 10L, 20L, false, (short) 1, (short) 34, "[libfoo.so]", "[]", "[]", "[]", "[]", "[]", "[]", 4096L, (short) 34, (short) 24);
    }

    @Test
    public void opensAtVersion22AndStoresItems() throws Exception {
        AppItem item = new AppItem("com.example.a", "A", "2.1", 21L, 100L, 200L, true, (short) 2, 5, (short) 33, (short) 1);
        off(() -> {
            dao.insertItems(Arrays.asList(item));
            return null;
        });
        // Once the insert has opened the database, the open helper reports schema version 22.
        assertEquals(22, db.getOpenHelper().getReadableDatabase().getVersion());

        LCRepository repository = RepositoryProvider.getRepository();
        // runBlocking turns the suspending repository call into a blocking one, and it runs on the
        // worker thread like the DAO calls.
        AppItem read = off(() -> (AppItem) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.getItem("com.example.a", cont)));
        assertEquals("A", read.label);
        assertEquals(21L, read.versionCode);
        assertTrue(read.isSystem);
        assertEquals(2, read.abi);
        assertEquals(5, read.features);
        assertEquals(33, read.targetApi);
        List<?> all = off(() -> (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.getAllApplications(cont)));
        assertEquals(1, all.size());
        // An unknown package gives null, not an exception.
        assertNull(off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.getItem("com.example.missing", cont))));
    }

    @Test
    public void storesSnapshotsByTimeStamp() throws Exception {
        off(() -> {
            dao.insertSnapshots(Arrays.asList(snapshot("com.b", 1000L), snapshot("com.a", 1000L), snapshot("com.a", 2000L)));
            return null;
        });
        List<SnapshotItem> first = off(() -> dao.getSnapshots(1000L));
        // Only the two rows at 1000 match; the row at 2000 is left out.
        assertEquals(2, first.size());
        // Ordered by package name, ids given by SQLite.
        assertEquals("com.a", first.get(0).packageName);
        assertEquals(24, first.get(0).minSdk);
        assertEquals("[libfoo.so]", first.get(0).nativeLibs);
        SnapshotItem one = off(() -> dao.getSnapshot(2000L, "com.a"));
        assertEquals(2000L, one.timeStamp);
        off(() -> {
            dao.deleteSnapshot(one);
            return null;
        });
        assertNull(off(() -> dao.getSnapshot(2000L, "com.a")));
        // Deleting the snapshot at 2000 leaves both rows at 1000 untouched.
        assertEquals(2, off(() -> dao.getSnapshots(1000L)).size());
    }

    @Test
    public void storesTimeStampsAndTrackedApps() throws Exception {
        off(() -> {
            dao.insertTimeStamp(new TimeStampItem(1000L, "[com.a]", null));
            dao.insertTrackItem(new TrackItem("com.tracked"));
            return null;
        });
        TimeStampItem node = off(() -> dao.getTimeStamp(1000L));
        assertEquals("[com.a]", node.topApps);
        assertNull(node.systemProps);
        off(() -> {
            // Replaces the row stored at 1000, whose systemProps was null, with one that carries a
            // JSON value.
            dao.updateTimeStamp(new TimeStampItem(1000L, "[com.a]", "{\"ro.build\":\"1\"}"));
            return null;
        });
        assertEquals("{\"ro.build\":\"1\"}", off(() -> dao.getTimeStamp(1000L)).systemProps);
        off(() -> {
            dao.deleteTimeStamp(1000L);
            return null;
        });
        assertNull(off(() -> dao.getTimeStamp(1000L)));

        assertEquals("com.tracked", off(() -> dao.getTrackItems()).get(0).packageName);
        off(() -> {
            // A new TrackItem with the same package removes the stored one, so the row is matched
            // by its package and not by the object.
            dao.deleteTrackItem(new TrackItem("com.tracked"));
            return null;
        });
        assertTrue(off(() -> dao.getTrackItems()).isEmpty());
    }
}
