/*
 * Tests the backup page, which writes every snapshot row to a file as length-delimited Snapshot
 * messages and restores rows from such a file. pick() clicks one of the page's two rows and
 * answers the document picker with a temporary file, so no real picker is involved. The tests
 * check the order of what is written, that restoring the same file twice stores each row once,
 * that 450 messages are all restored, and how an empty file and an unreadable file are handled.
 * Each test starts from a cleared database, a saved timestamp of 0 and a new activity.
 */
package com.ixrara.libchecker.features.album;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.db;
import static com.brilavia.android.apksearcher.TestSupport.snapshotItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.TestSupport;
import com.ixrara.libchecker.features.album.backup.ui.BackupActivity;
import com.ixrara.libchecker.protocol.Snapshot;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.LoadingDialog;
import unnamed.RepositoryProvider;
import unnamed.SnapshotDaoImpl;
import unnamed.SnapshotItem;
import unnamed.TimeStampItem;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final SnapshotDaoImpl dao = RepositoryProvider.getRepository().dao;
    private BackupActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.clearDatabase();
        AppSettings.INSTANCE.setSnapshotTimestamp(0L);
        // The activity is built after the database is cleared, so it never sees rows from an
        // earlier test.
        activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
    }

    /** Clicks the page's row (0: back up, 1: restore) and answers the file picker with the file. */
    private void pick(int row, File file) {
        RecyclerView list = ((BackupActivity.BackupFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getListView();
        // getChildAt(row) reads the laid-out child views, so both rows must be on screen.
        list.getChildAt(row).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(row == 0 ? Intent.ACTION_CREATE_DOCUMENT : Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        // This delivers RESULT_OK with the file's Uri, as if the picker had returned it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private List<SnapshotItem> rows(long timestamp) throws Exception {
        return db(() -> dao.getSnapshots(timestamp));
    }

    @Test
    public void backsUpTheSnapshotsAndRestoresThemOnce() throws Exception {
        db(() -> {
            // Three rows: alpha and beta at 1000, and alpha again at 2000 with version code 3.
            dao.insertSnapshots(List.of(snapshotItem("com.example.alpha", 1000L, 1), snapshotItem("com.example.beta", 1000L, 2)));
            dao.insertSnapshots(List.of(snapshotItem("com.example.alpha", 2000L, 3)));
            dao.insertTimeStamp(new TimeStampItem(1000L, null, null));
            dao.insertTimeStamp(new TimeStampItem(2000L, null, null));
            return null;
        });
        File backup = folder.newFile("backup.bin");
        pick(0, backup);
        // The backup is done once its progress dialog has closed.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        List<String> written = new ArrayList<>();
        try (FileInputStream input = new FileInputStream(backup)) {
            // parseDelimitedFrom returns null at the end of the stream, which ends the loop.
            for (Snapshot snapshot; (snapshot = Snapshot.parseDelimitedFrom(input)) != null; ) {
                written.add(snapshot.getPackageName() + "@" + snapshot.getTimeStamp() + " v" + snapshot.getVersionCode());
            }
        }
        // The snapshot at 2000 comes first; within 1000, alpha comes before beta.
        assertEquals(List.of("com.example.alpha@2000 v3", "com.example.alpha@1000 v1", "com.example.beta@1000 v2"), written);

        // Restored into an empty database, twice: the rows and time nodes come back once, and
        // the page compares with the newest snapshot.
        TestSupport.clearDatabase();
        for (int i = 0; i < 2; i++) {
            pick(1, backup);
            // Each restore shows a LoadingDialog that another dialog then replaces, so the second
            // restore starts only after the first has finished.
            await(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        }
        // The query may throw while the restore is still writing, so an exception counts as not
        // yet done.
        await(() -> {
            try {
                return db(() -> dao.getTimeStamps()).size() == 2;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(2, rows(1000L).size());
        // The second restore of the same file added nothing: the 2000 snapshot still has its one
        // row, with version 3.
        assertEquals(3L, rows(2000L).get(0).versionCode);
        assertEquals(1, rows(2000L).size());
        // After a restore, the saved timestamp points at the newest restored snapshot, 2000.
        assertEquals(2000L, AppSettings.INSTANCE.snapshotTimestamp());
        String detail = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // The result dialog counts apps per snapshot: 2 at 1000 and 1 at 2000.
        assertTrue(detail, detail.contains("2 apps") && detail.contains("1 apps"));
        // No toast means the restore reported no error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoresMoreThanOneBatch() throws Exception {
        File backup = folder.newFile("many.bin");
        try (FileOutputStream output = new FileOutputStream(backup)) {
            // 450 messages at one timestamp, each with its own package name, so the restore must
            // handle more than one batch.
            for (int i = 0; i < 450; i++) {
                Snapshot.newBuilder().setPackageName("com.example.app" + i).setTimeStamp(3000L).setLabel("app" + i)
                        .build().writeDelimitedTo(output);
            }
        }
        pick(1, backup);
        await(() -> {
            try {
                // The restore is complete only when all 450 rows and the time node for 3000 are
                // stored.
                return rows(3000L).size() == 450 && db(() -> dao.getTimeStamp(3000L)) != null;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void anEmptyFileRestoresNothingAndABrokenOneIsAnError() throws Exception {
        // A zero-byte file holds no messages, so the restore shows no error and stores nothing.
        pick(1, folder.newFile("empty.bin"));
        await(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(db(() -> dao.getTimeStamps()).isEmpty());
        // With nothing restored, the saved timestamp stays at its reset value of 0.
        assertEquals(0L, AppSettings.INSTANCE.snapshotTimestamp());

        File broken = folder.newFile("broken.bin");
        // Three bytes that the restore is expected to reject.
        Files.write(broken.toPath(), new byte[]{0x7f, 0x01, 0x02});
        pick(1, broken);
        await(() -> "Backup file error".equals(ShadowToast.getTextOfLatestToast()));
        // After the error toast, the loading dialog is still expected to close.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
