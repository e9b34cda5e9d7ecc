/*
 * Tests the comparison screen. Each side picks a source from a dialog that lists the snapshots
 * newest first and then offers a local APK. The compare button runs the diff in the view model,
 * and its comparing flag turns false when the run ends. The adapter then lists one
 * SnapshotDiffItem per app. Setup seeds two snapshots: 1000 with alpha v1 and beta v1, and 2000
 * with alpha v2 and gamma v1. The tests cover a snapshot-to-snapshot diff that opens an app's
 * detail, comparing a snapshot with itself, and comparing against an APK.
 */
package com.ixrara.libchecker.features.album;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.db;
import static com.brilavia.android.apksearcher.TestSupport.snapshotItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.TestSupport;
import com.ixrara.libchecker.features.album.comparison.ui.ComparisonActivity;
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.ixrara.libchecker.features.snapshot.detail.ui.SnapshotDetailActivity;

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
import java.util.ArrayList;
import java.util.List;

import unnamed.RepositoryProvider;
import unnamed.SnapshotDaoImpl;
import unnamed.TimeStampItem;

@RunWith(RobolectricTestRunner.class)
public class ComparisonActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final SnapshotDaoImpl dao = RepositoryProvider.getRepository().dao;
    private ComparisonActivity activity;

    @Before
    public void setUp() throws Exception {
        // The view-model factory keeps the Application of the first test that used it; each test has its own.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        // The field is static, so null is set without an instance; getDeclaredField throws
        // NoSuchFieldException if the library no longer has a field of that name.
        factory.set(null, null);
        TestSupport.clearDatabase();
        db(() -> {
            // Snapshot 1000 holds alpha v1 and beta v1.
            dao.insertSnapshots(List.of(snapshotItem("com.example.alpha", 1000L, 1), snapshotItem("com.example.beta", 1000L, 1)));
            // Snapshot 2000 holds alpha v2, which changed, and gamma, which is new.
            dao.insertSnapshots(List.of(snapshotItem("com.example.alpha", 2000L, 2), snapshotItem("com.example.gamma", 2000L, 1)));
            dao.insertTimeStamp(new TimeStampItem(1000L, null, null));
            dao.insertTimeStamp(new TimeStampItem(2000L, null, null));
            return null;
        });
        // The activity is built after seeding, so its choice dialogs list both snapshots.
        activity = Robolectric.buildActivity(ComparisonActivity.class).setup().get();
    }

    /** Clicks a side and the choice at this index (the snapshots newest first, then a local APK). */
    private void choose(boolean left, int index) throws InterruptedException {
        // Clearing the dialog record lets the await below see this click's dialog rather than an
        // earlier one.
        ShadowDialog.reset();
        (left ? activity.dashboard.getLeftPart() : activity.dashboard.getRightPart()).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item is clicked without a view, with the position also used as the id.
        choices.performItemClick(null, index, index);
    }

    private void compare() throws InterruptedException {
        activity.dashboard.compareButton.performClick();
        // The view model clears comparing when a run ends; an empty result still ends the wait.
        await(() -> !activity.getViewModel().comparing.getValue());
    }

    /**
     * Each diff is labelled new, gone or changed and the labels are sorted, so the assertions do
     * not depend on the adapter's order.
     */
    private List<String> listed() {
        List<String> rows = new ArrayList<>();
        for (Object item : activity.adapter.getData()) {
            SnapshotDiffItem diff = (SnapshotDiffItem) item;
            rows.add(diff.packageName + (diff.newInstalled ? " new" : diff.deleted ? " gone" : " changed"));
        }
        rows.sort(null);
        return rows;
    }

    @Test
    public void comparesTwoSnapshotsAndOpensAnAppsDiff() throws Exception {
        // Index 1 is the older snapshot, 1000, on the left; index 0 is the newest, 2000, on the
        // right.
        choose(true, 1);
        choose(false, 0);
        await(() -> "2".contentEquals(activity.dashboard.getLeftPart().getTvSnapshotAppsCountText().getText())
                && "2".contentEquals(activity.dashboard.getRightPart().getTvSnapshotAppsCountText().getText()));
        // Only the length of the timestamp text is checked against a date-time pattern, so the
        // time zone that formats the 1000 ms value does not matter.
        assertEquals("1970-01-01 00:00:01".length(), activity.dashboard.getLeftPart().getTvSnapshotTimestampText().length());
        compare();
        // alpha is in both snapshots with versions 1 and 2, beta is only on the left, and gamma is
        // only on the right.
        assertEquals(List.of("com.example.alpha changed", "com.example.beta gone", "com.example.gamma new"), listed());

        int alpha = activity.adapter.getData().indexOf(activity.adapter.getData().stream()
                .filter(item -> ((SnapshotDiffItem) item).packageName.equals("com.example.alpha")).findFirst().get());
        // The row is looked up at the data index plus one, one row ahead of the data items.
        activity.binding.recyclerview.scrollToPosition(alpha + 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.binding.recyclerview.findViewHolderForAdapterPosition(alpha + 1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SnapshotDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The cast makes assertEquals compare objects; 2 is alpha's version code in the right-hand
        // snapshot.
        assertEquals((Object) 2L, ((SnapshotDiffItem) detail.getSerializableExtra("EXTRA_ENTITY")).versionCodeDiff.newValue);
    }

    @Test
    public void aSnapshotIsNotComparedWithItself() throws Exception {
        choose(true, 0);
        choose(false, 0);
        // Both sides hold the snapshot at 2000.
        compare();
        assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.album_item_comparison_invalid_compare), ShadowToast.getTextOfLatestToast());
        // The invalid compare stops before any diff reaches the list.
        assertTrue(activity.adapter.getData().isEmpty());
    }

    @Test
    public void comparesASnapshotWithTheApkOfOneOfItsApps() throws Exception {
        // The file itself is empty; what it declares comes from the info registered for the cache
        // copy below.
        File apk = folder.newFile("alpha.apk");
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.alpha";
        info.versionName = "v5";
        info.setLongVersionCode(5);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The archive info is registered for this cache path, so the screen can read the package
        // only after copying the picked file there.
        File copy = new File(activity.getCacheDir(), "comparison_right.apk");
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).setPackageArchiveInfo(copy.getPath(), info);

        choose(true, 1);
        // Index 2 follows the two snapshots: the local APK option, which starts a document
        // request.
        choose(false, 2);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(apk)));
        // Both sides have loaded once both item lists are non-null.
        await(() -> activity.getViewModel().rightItems.getValue() != null && activity.getViewModel().leftItems.getValue() != null);
        // For an APK the right side shows the file name where a snapshot shows its time, and a
        // count of one app.
        assertEquals("alpha.apk", activity.dashboard.getRightPart().getTvSnapshotTimestampText().getText().toString());
        assertEquals("1", activity.dashboard.getRightPart().getTvSnapshotAppsCountText().getText().toString());
        compare();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Only alpha is in both sources, so only alpha is listed; it goes from v1 to v5, and beta
        // is not listed as gone.
        assertEquals(List.of("com.example.alpha changed"), listed());

        // An APK whose app the snapshot lacks has nothing to compare with.
        info.packageName = "com.example.delta";
        // The same copy path now declares delta, which the left snapshot does not have.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).setPackageArchiveInfo(copy.getPath(), info);
        // Clearing the right items makes the next await wait for the new APK rather than pass on
        // the old value.
        activity.getViewModel().rightItems.setValue(null);
        choose(false, 2);
        request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(apk)));
        await(() -> activity.getViewModel().rightItems.getValue() != null);
        // The button is clicked directly, not through compare(), because no run starts and there
        // is nothing to wait for.
        activity.dashboard.compareButton.performClick();
        assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.album_item_comparison_invalid_shared_items), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getViewModel().comparing.getValue());
    }
}
