package com.brilavia.android.apksearcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;

import com.ixrara.libchecker.database.LCDatabase;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.SnapshotItem;

/** What the tests share: the database off the main thread, waiting, snapshot rows, digests and Compose roots. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs a database call off the main thread, as Room wants. */
    public static <T> T db(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** The database outlives a test in this process; each test starts empty. */
    public static void clearDatabase() throws Exception {
        db(() -> {
            ((LCDatabase) LCDatabase.instance.getValue()).clearAllTables();
            return null;
        });
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    public static SnapshotItem snapshotItem(String packageName, long timestamp, long versionCode) {
        return new SnapshotItem(null, packageName, timestamp, packageName, "v" + versionCode, versionCode, 1L, versionCode,
                false, (short) 0, (short) 34, "[]", "[]", "[]", "[]", "[]", "[]", "[]", 1000L, (short) 34, (short) 24);
    }

    /** The MD5 digest of the text, in hex, as the rules server names it. */
    public static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The Compose view in the tree, whose semantics a test reads and clicks. */
    public static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
