/*
 * Exercises the snapshot page of the home screen against Robolectric's package manager. install
 * builds PackageInfo records, broadcast sends package-change intents, and shoot saves a snapshot
 * through the page's menu, then waits until the settings, the view model and the service all
 * agree. setUp clears the database, submits a granted policy result, runs the application's
 * onCreate again, and hands bindService the ShootService's own binder so the page and the tests
 * share one service instance. Tests read the page's adapter data, the DAO through db, and the
 * screens and sheets that rows open; each test ends by destroying every opened activity, then the
 * service.
 */
package com.ixrara.libchecker.features.snapshot.ui;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.clearDatabase;
import static com.brilavia.android.apksearcher.TestSupport.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.ixrara.libchecker.features.statistics.bean.LibStringItem;
import com.ixrara.libchecker.features.snapshot.detail.ui.SnapshotDetailActivity;
import com.ixrara.libchecker.services.ShootService;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdvancedMenuView;
import unnamed.AppSettings;
import unnamed.BaseNode;
import unnamed.FlagsHolder;
import unnamed.CategoryAdapter;
import unnamed.CategoryView;
import unnamed.SnapshotCategoryNode;
import unnamed.SnapshotDetailCountNode;
import unnamed.RemoteCallbackApi;
import unnamed.RepositoryProvider;
import unnamed.ShootServiceApi;
import unnamed.SnapshotViewModel;
import unnamed.SnapshotDaoImpl;
import unnamed.SwitchItemView;

@RunWith(RobolectricTestRunner.class)
public class SnapshotFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * The repository's DAO, read through db in checks of stored snapshots and time nodes.
     */
    private final SnapshotDaoImpl dao = RepositoryProvider.getRepository().dao;
    /**
     * Built once per test; its binder is handed to bindService in setUp, and tests read its
     * shooting flag and notifications.
     */
    private ServiceController<ShootService> service;

    @Before
    public void setUp() throws Exception {
        // The database outlives a test in this process; each test starts without snapshots.
        clearDatabase();
        // After consent the app listens to package broadcasts.
        UMConfigure.submitPolicyGrantResult(app, true);
        // Running onCreate again after the grant sets the application up with consent already
        // given.
        app.onCreate();
        // The page binds the snapshot service; Robolectric hands it the service's own binder.
        service = Robolectric.buildService(ShootService.class).create();
        Intent intent = new Intent(app, ShootService.class);
        // Robolectric gives this binder to any bind made with an intent equal to this one.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, ShootService.class), service.get().onBind(intent));
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        // The service is destroyed after the screens that bound it.
        service.destroy();
    }

    private static PackageInfo install(String packageName, long versionCode, long updated, String permission, String... activities) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The version name is "v" plus the code, so code 2 shows as v2; the label is the last part
        // of the package name, so com.example.alpha is labelled alpha.
        info.versionName = "v" + versionCode;
        info.setLongVersionCode(versionCode);
        info.lastUpdateTime = updated;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = packageName.substring(packageName.lastIndexOf('.') + 1);
        info.applicationInfo.flags = ApplicationInfo.FLAG_HAS_CODE;
        // A null permission leaves requestedPermissions null rather than an empty array.
        info.requestedPermissions = permission != null ? new String[]{permission} : null;
        info.activities = new ActivityInfo[activities.length];
        for (int i = 0; i < activities.length; i++) {
            info.activities[i] = new ActivityInfo();
            info.activities[i].name = activities[i];
            info.activities[i].packageName = packageName;
            info.activities[i].applicationInfo = info.applicationInfo;
        }
        // Installing under a package name that is already present replaces its record, which is
        // how the tests model an update.
        shadowOf(ApplicationProvider.<Application>getApplicationContext().getPackageManager()).installPackage(info);
        return info;
    }

    /** An APK file in the cache folder holding one entry. */
    private File apk(String name, String entry) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(new byte[16]);
        }
        return file;
    }

    private void broadcast(String action, String packageName) {
        // The package name travels in the intent's data as a package: URI.
        app.sendBroadcast(new Intent(action, Uri.fromParts("package", packageName, null)));
    }

    private SnapshotFragment open() throws InterruptedException {
        Intent intent = new Intent(app, AppListActivity.class).setAction("com.ixrara.libchecker.intent.action.START_SNAPSHOT");
        ActivityController<AppListActivity> controller = Robolectric.buildActivity(AppListActivity.class, intent).setup();
        started.add(controller);
        // The one-element array lets the lambda passed to await store the fragment it finds.
        SnapshotFragment[] page = new SnapshotFragment[1];
        await(() -> {
            for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
                // A fragment only counts once its binding is set, that is, once its view has been
                // created.
                if (fragment instanceof SnapshotFragment && ((SnapshotFragment) fragment).binding != null) {
                    page[0] = (SnapshotFragment) fragment;
                }
            }
            return page[0] != null;
        });
        // The page compares when it opens; tests start only after that first comparison ends.
        await(() -> !page[0].viewModel.comparing.getValue());
        return page[0];
    }

    /** Saves a snapshot from the menu; with one taken already, the dialog's button chooses. */
    private long shoot(SnapshotFragment page, int button) throws InterruptedException {
        // A previous timestamp of 0 means no snapshot exists, so no dialog asks what to do with
        // one.
        long previous = AppSettings.INSTANCE.snapshotTimestamp();
        // Two snapshots never share a time.
        Thread.sleep(5);
        shadowOf(page.requireActivity()).clickMenuItem(R.id.snapshot_save);
        // With an earlier snapshot, a dialog appears and button picks which of its buttons is
        // clicked; callers pass 0 only when no snapshot exists yet, so 0 is never clicked.
        if (previous != 0L) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        }
        // Done when the stored timestamp has moved, the view model shows that same timestamp, no
        // comparison is running and the service has stopped shooting; the new timestamp is
        // returned.
        await(() -> AppSettings.INSTANCE.snapshotTimestamp() != previous
                && AppSettings.INSTANCE.snapshotTimestamp() == page.viewModel.timestamp.getValue()
                && !page.viewModel.comparing.getValue() && !service.get().shooting);
        return AppSettings.INSTANCE.snapshotTimestamp();
    }

    private static List<String> listed(SnapshotFragment page) {
        List<String> names = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            // Each adapter item is cast to SnapshotDiffItem, so an item of any other type fails
            // with a ClassCastException.
            names.add(((SnapshotDiffItem) item).packageName);
        }
        return names;
    }

    private static SnapshotDiffItem item(SnapshotFragment page, String packageName) {
        for (Object item : page.adapter.getData()) {
            if (((SnapshotDiffItem) item).packageName.equals(packageName)) {
                return (SnapshotDiffItem) item;
            }
        }
        return null;
    }

    private static View row(SnapshotFragment page, String packageName) {
        // Adapter positions count header views, so the header count is added to the data index; a
        // package that is not listed gives indexOf -1.
        int position = page.adapter.getData().indexOf(item(page, packageName)) + page.adapter.getHeaderLayoutCount();
        // Scrolling to the row and idling make its view holder exist before it is fetched.
        page.binding.list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = page.binding.list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    @Test
    public void savingASnapshotStoresTheInstalledAppsWhileTheServiceShowsItsNotification() throws Exception {
        install("com.example.alpha", 1, 100L, null, "com.example.alpha.Main");
        PackageInfo bundle = install("com.example.bundle", 1, 100L, null);
        // The bundle is installed again with its source paths set; its split APK holds a native
        // library under the first ABI the device supports.
        bundle.applicationInfo.sourceDir = apk("base.apk", "classes.dex").getPath();
        bundle.applicationInfo.splitSourceDirs = new String[] {apk("split_config.apk", "lib/" + Build.SUPPORTED_ABIS[0] + "/libsplit.so").getPath()};
        shadowOf(app.getPackageManager()).installPackage(bundle);
        SnapshotFragment page = open();
        assertEquals(app.getString(R.string.snapshot_no_snapshot), page.dashboard.getContainer().timestamp.getText().toString());

        // A listener of the service sees the shoot notification while the snapshot is taken.
        Notification[] working = new Notification[1];
        ((ShootServiceApi) service.get().onBind(new Intent(app, ShootService.class))).registerOnShootListener(new RemoteCallbackApi() {
            private final Binder binder = new Binder();

            @Override
            public void notifyCode(int code) {
                working[0] = shadowOf(service.get()).getLastForegroundNotification();
            }

            @Override
            public void notifyTimestamp(long timestamp) {
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        });
        // No snapshot exists yet, so no dialog shows and button 0 is never clicked.
        long timestamp = shoot(page, 0);

        List<String> stored = new ArrayList<>();
        for (unnamed.SnapshotItem item : db(() -> dao.getSnapshots(timestamp))) {
            stored.add(item.packageName);
        }
        assertTrue(stored.contains("com.example.alpha"));
        // A bundle app's native libraries are stored from its split APK.
        List<String> libs = new ArrayList<>();
        for (unnamed.SnapshotItem item : db(() -> dao.getSnapshots(timestamp))) {
            if (item.packageName.equals("com.example.bundle")) {
                for (LibStringItem lib : SnapshotViewModel.parseItems(item.nativeLibs)) {
                    libs.add(lib.name);
                }
            }
        }
        assertEquals(List.of("libsplit.so"), libs);
        // The stored time node also keeps system properties, checked here for one build key.
        assertTrue(db(() -> dao.getTimeStamp(timestamp)).systemProps.contains("ro.build.id"));
        // The service worked in the foreground under the shoot channel, then told it was saved.
        assertEquals(app.getString(R.string.noti_shoot_title), working[0].extras.getString("android.title"));
        assertEquals("shoot", working[0].getChannelId());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        assertEquals(app.getString(R.string.channel_shoot), manager.getNotificationChannel("shoot").getName().toString());
        assertEquals(app.getString(R.string.noti_shoot_title_saved),
                shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
        // Right after a snapshot nothing differs, so the list is empty.
        assertTrue(listed(page).isEmpty());
    }

    @Test
    public void aSavedSnapshotToldAsThePageClosesIsLeftToTheNextPage() throws Exception {
        install("com.example.alpha", 1, 100L, null);
        open();
        // The service's word comes just before the page's view goes; it is handled after.
        service.get().finishShooting(System.currentTimeMillis());
        // remove(0) takes the page off started so closeScreens does not destroy it twice; the test
        // passes if the idle that follows throws nothing.
        started.remove(0).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void packagesInstalledUpdatedOrRemovedAfterTheSnapshotAreListedWithTheirCounts() throws Exception {
        install("com.example.alpha", 1, 100L, null, "com.example.alpha.Main");
        install("com.example.gamma", 1, 100L, null);
        SnapshotFragment page = open();
        shoot(page, 0);

        // Three changes follow the snapshot, each announced by a broadcast: delta installed, alpha
        // updated to version 2 with one more activity, and gamma removed.
        install("com.example.delta", 1, 300L, null);
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.delta");
        install("com.example.alpha", 2, 200L, null, "com.example.alpha.Main", "com.example.alpha.Settings");
        broadcast(Intent.ACTION_PACKAGE_REPLACED, "com.example.alpha");
        shadowOf(app.getPackageManager()).deletePackage("com.example.gamma");
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.gamma");
        await(() -> listed(page).size() == 3);

        assertTrue(item(page, "com.example.delta").newInstalled);
        assertTrue(item(page, "com.example.gamma").deleted);
        SnapshotDiffItem alpha = item(page, "com.example.alpha");
        // versionCodeDiff holds 1 before and 2 after; added is 1 for alpha's one new activity.
        assertEquals(Long.valueOf(1), alpha.versionCodeDiff.oldValue);
        assertEquals(Long.valueOf(2), alpha.versionCodeDiff.newValue);
        assertEquals(1, alpha.added);
        // The counts line tallies packages: delta added, gamma removed and alpha changed, joined
        // by middle dots.
        assertEquals("1 added \u00B7 1 removed \u00B7 1 changed", page.dashboard.getContainer().counts.getText().toString());
    }

    @Test
    public void withNothingChangedSinceTheSnapshotNothingIsListed() throws Exception {
        install("com.example.alpha", 1, 100L, null);
        SnapshotFragment page = open();
        shoot(page, 0);
        // With no change since the snapshot, the empty-list title is shown.
        assertEquals(app.getString(R.string.snapshot_empty_list_title), page.dashboard.getContainer().emptyText.getText().toString());

        // A broadcast for an app that is as the snapshot has it lists nothing.
        install("com.example.alpha", 1, 100L, null);
        broadcast(Intent.ACTION_PACKAGE_REPLACED, "com.example.alpha");
        install("com.example.beta", 1, 100L, null);
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.beta");
        await(() -> listed(page).contains("com.example.beta"));
        // alpha installed again unchanged stays off the list, so beta is the only entry.
        assertEquals(1, listed(page).size());
    }

    @Test
    public void aChangedAppOpensItsDiffAndANewAppItsSheet() throws Exception {
        // alpha will lose CAMERA and Main and gain INTERNET and Settings, so both of its
        // categories get one removal and one addition.
        install("com.example.alpha", 1, 100L, "android.permission.CAMERA", "com.example.alpha.Main");
        SnapshotFragment page = open();
        shoot(page, 0);
        install("com.example.alpha", 2, 200L, "android.permission.INTERNET", "com.example.alpha.Settings");
        broadcast(Intent.ACTION_PACKAGE_REPLACED, "com.example.alpha");
        install("com.example.delta", 1, 300L, null);
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.delta");
        await(() -> listed(page).size() == 2);

        row(page, "com.example.alpha").performClick();
        // A changed app's row starts SnapshotDetailActivity; that intent is then used to build a
        // real activity so its rows can be checked.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SnapshotDetailActivity.class.getName(), detail.getComponent().getClassName());
        ActivityController<SnapshotDetailActivity> controller = Robolectric.buildActivity(SnapshotDetailActivity.class, detail).setup();
        started.add(controller);
        SnapshotDetailActivity activity = controller.get();
        await(() -> !activity.adapter.getData().isEmpty());
        List<String> rows = new ArrayList<>();
        for (Object node : activity.adapter.getData()) {
            // Category nodes print as their index, and other nodes as their diff type followed by
            // their name.
            rows.add(node instanceof SnapshotCategoryNode ? "category " + ((SnapshotCategoryNode) node).index
                    : ((BaseNode) node).item.diffType + " " + ((BaseNode) node).item.name);
        }
        // Activities (2): one removed (1), one added (0); permissions (7) the same.
        assertEquals(List.of("category 2", "1 com.example.alpha.Main", "0 com.example.alpha.Settings",
                "category 7", "1 android.permission.CAMERA", "0 android.permission.INTERNET"), rows);
        // The version text shows name and code before the change, an arrow, then the same after
        // it.
        assertEquals("v1 (1) \u2192 v2 (2)", activity.binding.snapshotTitle.versionInfo.getText().toString());
        // The category's head shows its title and the counts that are not 0: one added, one removed.
        shadowOf(Looper.getMainLooper()).idle();
        CategoryView.Container head = ((CategoryView) activity.binding.list.findViewHolderForAdapterPosition(0).itemView).getContainer();
        assertEquals(app.getString(R.string.ref_category_activity), head.getTitle().getText().toString());
        // The head's inner list holds exactly these two count nodes, in this order.
        assertEquals(List.of(new SnapshotDetailCountNode(1, 0), new SnapshotDetailCountNode(1, 1)),
                ((CategoryAdapter) head.getList().getAdapter()).getData());

        // A newly installed app's row shows a bottom sheet instead, and no activity is started.
        row(page, "com.example.delta").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SnapshotNoDiffBSDFragment sheet = (SnapshotNoDiffBSDFragment) page.requireActivity().getSupportFragmentManager()
                .findFragmentByTag(SnapshotNoDiffBSDFragment.class.getName());
        assertEquals(app.getString(R.string.snapshot_detail_new_install_title), sheet.getRoot().title.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anotherTimeNodeChosenFromTheDashboardIsComparedWith() throws Exception {
        install("com.example.alpha", 1, 100L, null);
        SnapshotFragment page = open();
        long first = shoot(page, 0);
        install("com.example.beta", 1, 200L, null);
        // Keeping the previous snapshot leaves two time nodes; the page compares with the new one.
        long second = shoot(page, AlertDialog.BUTTON_POSITIVE);
        assertTrue(listed(page).isEmpty());

        // The dashboard click opens the time-node sheet in the page's child fragment manager; its
        // items run newest first.
        page.dashboard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimeNodeBottomSheetDialogFragment sheet = (TimeNodeBottomSheetDialogFragment) page.getChildFragmentManager()
                .findFragmentByTag(TimeNodeBottomSheetDialogFragment.class.getName());
        await(() -> sheet.adapter.getData().size() == 2);
        assertEquals(second, sheet.adapter.getItem(0).timestamp);
        assertEquals(first, sheet.adapter.getItem(1).timestamp);
        // Clicking position 1 picks the first snapshot, and compared with it, beta is listed as
        // newly installed.
        sheet.adapter.getOnItemClickListener().onItemClick(sheet.adapter, new View(app), 1);

        await(() -> AppSettings.INSTANCE.snapshotTimestamp() == first && !page.viewModel.comparing.getValue()
                && listed(page).equals(List.of("com.example.beta")));
        assertTrue(item(page, "com.example.beta").newInstalled);
    }

    @Test
    public void discardingThePreviousSnapshotDeletesTheOnlyOneThereWas() throws Exception {
        install("com.example.alpha", 1, 100L, null);
        SnapshotFragment page = open();
        long first = shoot(page, 0);

        // The negative button discards the first snapshot while the second is taken.
        long second = shoot(page, AlertDialog.BUTTON_NEGATIVE);

        // The first snapshot's items and its time node are both gone, and the only time node left
        // is the second one, which still has items.
        assertTrue(db(() -> dao.getSnapshots(first)).isEmpty());
        assertNull(db(() -> dao.getTimeStamp(first)));
        List<Long> nodes = new ArrayList<>();
        for (unnamed.TimeStampItem node : db(dao::getTimeStamps)) {
            nodes.add(node.timestamp);
        }
        assertEquals(List.of(second), nodes);
        assertFalse(db(() -> dao.getSnapshots(second)).isEmpty());
    }

    /** Opens the advanced menu and gives the box of the option with this text. */
    private static CompoundButton option(SnapshotFragment page, int text) {
        // Each call opens the menu afresh, so the check at the end of the test reads the option
        // from a new sheet.
        shadowOf(page.requireActivity()).clickMenuItem(R.id.snapshot_advanced);
        // design_bottom_sheet is the Material sheet's container, and its first child is the menu
        // view.
        ViewGroup sheet = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        AdvancedMenuView menu = (AdvancedMenuView) sheet.getChildAt(0);
        for (int i = 0; i < menu.flexLayout.getChildCount(); i++) {
            CompoundButton box = ((SwitchItemView) menu.flexLayout.getChildAt(i)).checkBox;
            if (box.getText().toString().equals(page.getString(text))) {
                return box;
            }
        }
        // null when no option carries that text.
        return null;
    }

    @Test
    public void theAdvancedMenuKeepsItsOptionsAndTheListFollowsThem() throws Exception {
        install("com.example.alpha", 1, 100L, null, "com.example.alpha.Main");
        install("com.example.beta", 1, 100L, null, "com.example.beta.Main");
        SnapshotFragment page = open();
        shoot(page, 0);
        install("com.example.alpha", 2, 200L, null, "com.example.alpha.Main");
        broadcast(Intent.ACTION_PACKAGE_REPLACED, "com.example.alpha");
        install("com.example.beta", 2, 200L, null, "com.example.beta.Main", "com.example.beta.Settings");
        broadcast(Intent.ACTION_PACKAGE_REPLACED, "com.example.beta");
        await(() -> listed(page).size() == 2);

        // alpha's update changes only its version, while beta also gains an activity.
        CompoundButton hide = option(page, R.string.snapshot_menu_hide_no_component_changes);
        assertFalse(hide.isChecked());
        hide.setChecked(true);
        // Dismissing the sheet and idling let the page apply the option before the list is read.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // Only beta's components changed.
        assertEquals(List.of("com.example.beta"), listed(page));
        // The option is kept as a bit in the shared flags, and opening the menu again shows it
        // still checked.
        assertTrue((FlagsHolder.INSTANCE.getFlags() & FlagsHolder.SNAPSHOT_HIDE_NO_COMPONENT_CHANGES) != 0);
        assertTrue(option(page, R.string.snapshot_menu_hide_no_component_changes).isChecked());
    }
}
