package com.ixrara.libchecker.features.album;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixrara.libchecker.database.LCDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.SnapshotItem;

/** What the album tests share: the database off the main thread, waiting, and snapshot rows. */
final class AlbumTestSupport {
    private AlbumTestSupport() {
    }

    /** Runs a database call off the main thread, as Room wants. */
    static <T> T db(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** The database outlives a test in this process; each test starts empty. */
    static void clearDatabase() throws Exception {
        db(() -> {
            ((LCDatabase) LCDatabase.instance.getValue()).clearAllTables();
            return null;
        });
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    static SnapshotItem snapshotItem(String packageName, long timestamp, long versionCode) {
        return new SnapshotItem(null, packageName, timestamp, packageName, "v" + versionCode, versionCode, 1L, versionCode,
                false, (short) 0, (short) 34, "[]", "[]", "[]", "[]", "[]", "[]", "[]", 1000L, (short) 34, (short) 24);
    }
}
