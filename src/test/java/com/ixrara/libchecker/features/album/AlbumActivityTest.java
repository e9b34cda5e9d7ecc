/*
 * Robolectric tests that reach the album screen the way a user does: they launch the home list
 * with the snapshot action, wait for the snapshot page to bind its view, click its album menu
 * item, and then build the activity that the click asked to start. Each test starts from a cleared
 * database and a saved snapshot timestamp of 0. The home controller is kept in a field so that it
 * can be torn down after the test. One test checks the four cards and the screens the first three
 * open. The other drives the management card's choice and confirm dialogs, then checks the rows,
 * the time nodes and the saved timestamp.
 */
package com.ixrara.libchecker.features.album;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.db;
import static com.brilavia.android.apksearcher.TestSupport.snapshotItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.TestSupport;
import com.ixrara.libchecker.features.album.backup.ui.BackupActivity;
import com.ixrara.libchecker.features.album.comparison.ui.ComparisonActivity;
import com.ixrara.libchecker.features.album.track.ui.TrackActivity;
import com.ixrara.libchecker.features.album.ui.AlbumActivity;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.AlbumCardView;
import unnamed.AppSettings;
import unnamed.RepositoryProvider;
import unnamed.SnapshotDaoImpl;
import unnamed.TimeStampItem;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    /**
     * The repository's own DAO, so the rows inserted here are the ones the screens read.
     */
    private final SnapshotDaoImpl dao = RepositoryProvider.getRepository().dao;
    private ActivityController<AppListActivity> home;

    @Before
    public void setUp() throws Exception {
        TestSupport.clearDatabase();
        // The saved timestamp decides which snapshot the snapshot page compares with, so it is
        // reset along with the rows.
        AppSettings.INSTANCE.setSnapshotTimestamp(0L);
    }

    @After
    public void closeScreens() {
        // This stays null when a test fails before the home screen was built.
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /**
     * Returns a set-up album activity and leaves the home controller in the field for closeScreens
     * to tear down.
     */
    private AlbumActivity openFromTheSnapshotPage() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppListActivity.class)
                .setAction("com.ixrara.libchecker.intent.action.START_SNAPSHOT");
        home = Robolectric.buildActivity(AppListActivity.class, intent).setup();
        // The menu item is clicked only after a SnapshotFragment exists with a non-null binding,
        // that is, after the snapshot page has built its view.
        await(() -> {
            for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SnapshotFragment && ((SnapshotFragment) fragment).binding != null) {
                    return true;
                }
            }
            return false;
        });
        shadowOf(home.get()).clickMenuItem(R.id.snapshot_album);
        // Under Robolectric the click only records the start request, so the album activity is
        // built from that recorded intent.
        Intent album = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
        // Running the main looper's pending work lets the card list lay out its rows before card()
        // looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AlbumCardView card(AlbumActivity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // works only for positions already on screen.
        return (AlbumCardView) activity.binding.llContainer.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theSnapshotPageOpensTheAlbumWhoseCardsOpenItsScreens() throws Exception {
        AlbumActivity activity = openFromTheSnapshotPage();
        assertEquals(4, activity.binding.llContainer.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.album_item_comparison_title),
                ((TextView) card(activity, 0).getContainer().getChildAt(0)).getText().toString());
        // Cards 0 to 2 open these screens in this order; card 3 is the management card used by the
        // next test.
        Class<?>[] screens = {ComparisonActivity.class, BackupActivity.class, TrackActivity.class};
        for (int i = 0; i < screens.length; i++) {
            card(activity, i).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void managementDeletesTheCheckedSnapshotsAndMovesThePageToTheNewestLeft() throws Exception {
        db(() -> {
            // Two snapshots of the same app, at 1000 and 2000, each with its own time node.
            dao.insertSnapshots(List.of(snapshotItem("com.example.alpha", 1000L, 1), snapshotItem("com.example.alpha", 2000L, 2)));
            dao.insertTimeStamp(new TimeStampItem(1000L, null, null));
            dao.insertTimeStamp(new TimeStampItem(2000L, null, null));
            return null;
        });
        AppSettings.INSTANCE.setSnapshotTimestamp(2000L);
        AlbumActivity activity = openFromTheSnapshotPage();
        // Clearing the dialog record makes getLatestDialog non-null only once this click's dialog
        // appears.
        ShadowDialog.reset();
        card(activity, 3).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        // The newest snapshot is listed first.
        choices.getListView().performItemClick(null, 0, 0);
        // Item 0 is the snapshot at 2000, so confirming deletes the newest one.
        choices.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.album_dialog_delete_snapshot_message),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deletion runs asynchronously, so the test waits until the saved timestamp has moved to
        // 1000, the newest snapshot left.
        await(() -> AppSettings.INSTANCE.snapshotTimestamp() == 1000L);
        // Only the time node at 1000 remains; rows at 2000 are gone, while the one row at 1000
        // stays.
        assertEquals(1, db(() -> dao.getTimeStamps()).size());
        assertTrue(db(() -> dao.getSnapshots(2000L)).isEmpty());
        assertEquals(1, db(() -> dao.getSnapshots(1000L)).size());
    }
}
