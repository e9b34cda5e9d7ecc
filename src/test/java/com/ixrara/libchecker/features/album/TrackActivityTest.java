/*
 * Tests app tracking on two screens. Setup installs alpha v2 and beta v1 through the shadow
 * package manager. The track screen lists installed apps with tracked ones first, and each row's
 * switch adds or removes a TrackItem row. The snapshot page paints the card of a tracked app with
 * the track_item_background color. Rows are found by package name, then scrolled to and bound
 * before use, because their views exist only once they are laid out.
 */
package com.ixrara.libchecker.features.album;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.db;
import static com.brilavia.android.apksearcher.TestSupport.snapshotItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.TestSupport;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.ixrara.libchecker.features.album.track.ui.TrackActivity;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.RepositoryProvider;
import unnamed.SnapshotDaoImpl;
import unnamed.SnapshotItemView;
import unnamed.TimeStampItem;
import unnamed.TrackItem;
import unnamed.TrackListItem;

@RunWith(RobolectricTestRunner.class)
public class TrackActivityTest {
    private final SnapshotDaoImpl dao = RepositoryProvider.getRepository().dao;

    @Before
    public void setUp() throws Exception {
        TestSupport.clearDatabase();
        AppSettings.INSTANCE.setSnapshotTimestamp(0L);
        // Alpha sorts before Beta by label, so finding Beta first below shows that tracked apps
        // come first.
        install("com.example.alpha", "Alpha", 2);
        install("com.example.beta", "Beta", 1);
    }

    /**
     * lastUpdateTime and the version name are both derived from the version code, so the two apps
     * differ in each.
     */
    private static void install(String packageName, String label, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "v" + versionCode;
        info.setLongVersionCode(versionCode);
        info.lastUpdateTime = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(info);
    }

    /**
     * Returns the tracked package names in the DAO's order.
     */
    private List<String> tracked() throws Exception {
        List<String> names = new ArrayList<>();
        for (TrackItem item : db(() -> dao.getTrackItems())) {
            names.add(item.packageName);
        }
        return names;
    }

    /**
     * Scrolls the app's row into view and runs the looper so it is bound; throws an AssertionError
     * naming the package if the app is not listed.
     */
    private static MaterialSwitch trackSwitch(TrackActivity activity, String packageName) {
        List<TrackListItem> items = activity.adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).packageName.equals(packageName)) {
                activity.binding.list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                // Each row's switch carries the platform id android.R.id.toggle.
                return activity.binding.list.findViewHolderForAdapterPosition(i).itemView.findViewById(android.R.id.toggle);
            }
        }
        throw new AssertionError(packageName);
    }

    @Test
    public void listsTheAppsTrackedFirstAndTracksOrUntracksThemByTheirSwitch() throws Exception {
        db(() -> {
            // beta is tracked before the screen opens.
            dao.insertTrackItem(new TrackItem("com.example.beta"));
            return null;
        });
        TrackActivity activity = Robolectric.buildActivity(TrackActivity.class).setup().get();
        // The list loads asynchronously; at least the two installed apps must be present.
        await(() -> activity.adapter.getData().size() >= 2);
        TrackListItem first = activity.adapter.getData().get(0);
        assertEquals("Beta", first.label);
        assertTrue(trackSwitch(activity, "com.example.beta").isChecked());
        assertFalse(trackSwitch(activity, "com.example.alpha").isChecked());

        // The switch's write is asynchronous, so the test polls the database.
        trackSwitch(activity, "com.example.alpha").performClick();
        await(() -> {
            try {
                return tracked().contains("com.example.alpha");
            } catch (Exception e) {
                return false;
            }
        });
        trackSwitch(activity, "com.example.beta").performClick();
        await(() -> {
            try {
                // Untracking beta leaves only alpha.
                return tracked().equals(List.of("com.example.alpha"));
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * Returns the card for the app on the snapshot page; the adapter position adds the header
     * count to the data index.
     */
    private static SnapshotItemView row(SnapshotFragment page, String packageName) throws InterruptedException {
        SnapshotItemView[] row = new SnapshotItemView[1];
        // The page may list its rows again while one is looked up: it is looked up until it shows.
        await(() -> {
            List<Object> items = page.adapter.getData();
            for (int i = 0; i < items.size(); i++) {
                if (((SnapshotDiffItem) items.get(i)).packageName.equals(packageName)) {
                    int position = i + page.adapter.getHeaderLayoutCount();
                    page.binding.list.scrollToPosition(position);
                    shadowOf(Looper.getMainLooper()).idle();
                    RecyclerView.ViewHolder holder = page.binding.list.findViewHolderForAdapterPosition(position);
                    // A holder that is not laid out yet gives null, which makes the await try
                    // again.
                    row[0] = holder == null ? null : (SnapshotItemView) holder.itemView;
                    return row[0] != null;
                }
            }
            return false;
        });
        return row[0];
    }

    @Test
    public void theSnapshotPageMarksATrackedApp() throws Exception {
        db(() -> {
            // alpha v1 and beta at version 0 in snapshot 1000, with only alpha tracked.
            dao.insertSnapshots(List.of(snapshotItem("com.example.alpha", 1000L, 1), snapshotItem("com.example.beta", 1000L, 0)));
            dao.insertTimeStamp(new TimeStampItem(1000L, null, null));
            dao.insertTrackItem(new TrackItem("com.example.alpha"));
            return null;
        });
        // Saving 1000 as the timestamp makes the page compare the installed apps with this
        // snapshot.
        AppSettings.INSTANCE.setSnapshotTimestamp(1000L);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppListActivity.class)
                .setAction("com.ixrara.libchecker.intent.action.START_SNAPSHOT");
        ActivityController<AppListActivity> home = Robolectric.buildActivity(AppListActivity.class, intent).setup();
        try {
            SnapshotFragment[] page = new SnapshotFragment[1];
            await(() -> {
                for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
                    // The page counts only once it has bound its view and listed both apps.
                    if (fragment instanceof SnapshotFragment && ((SnapshotFragment) fragment).binding != null
                            && ((SnapshotFragment) fragment).adapter.getData().size() >= 2) {
                        page[0] = (SnapshotFragment) fragment;
                    }
                }
                return page[0] != null;
            });
            int tracked = ApplicationProvider.getApplicationContext().getColor(R.color.track_item_background);
            // Only the default color of the card's background list is compared.
            assertEquals(tracked, row(page[0], "com.example.alpha").getCardBackgroundColor().getDefaultColor());
            assertNotEquals(tracked, row(page[0], "com.example.beta").getCardBackgroundColor().getDefaultColor());
        } finally {
            // The home screen is torn down even when an assertion fails.
            home.pause().stop().destroy();
        }
    }
}
