/*
 * Tests the library-reference statistics page that AppListActivity opens when started with the
 * START_STATISTICS action. install fakes a package: it writes a temporary zip holding classes.dex
 * and optional native libraries under two ABI directories, then registers a PackageInfo with the
 * shadow package manager. start opens the page and returns the LibReferenceFragment once it
 * reports isListReady, and shown turns its adapter into name=count strings for comparison. Each
 * test clears the database and the preferences file first, and close destroys the static
 * controller afterwards. The tests cover the threshold preference, search, rule labels, the
 * category filter and row clicks.
 */
package com.ixrara.libchecker.features.statistics.ui;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.clearDatabase;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityMainBinding;
import com.ixrara.libchecker.features.home.ui.AppListActivity;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowDialog;
import unnamed.LibReferenceEntry;
import unnamed.LibReferenceViewModel;
import unnamed.LibSearchView;
import unnamed.RuleRepository;
import unnamed.RulesDatabase;

@RunWith(RobolectricTestRunner.class)
public class LibReferenceFragmentTest {
    /**
     * Used to edit the preferences file that holds libRefThreshold.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void emptyStore() throws Exception {
        // The database outlives a test in this process; each test starts from an empty list.
        clearDatabase();
        // Clears the preferences so that a libRefThreshold left by an earlier test cannot change
        // which rows appear.
        app.getSharedPreferences("com.example.android.apksearcher_preferences", 0).edit().clear().commit();
    }

    /** Installs a package with the native library (if any), the service (if any) and the permission. */
    static void install(String packageName, String library, String service, String permission, String metadata) throws Exception {
        // The temp file name begins with the package name; deleteOnExit removes it only when the
        // JVM ends, not after each test.
        File apk = File.createTempFile(packageName, ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // Each entry is opened with no bytes written, so the archive holds only entry names.
            zip.putNextEntry(new ZipEntry("classes.dex"));
            if (library != null) {
                // The same library goes under both arm64-v8a and armeabi-v7a, which is why the
                // first test can check that a library counts once per app and not once per ABI.
                zip.putNextEntry(new ZipEntry("lib/arm64-v8a/" + library));
                zip.putNextEntry(new ZipEntry("lib/armeabi-v7a/" + library));
            }
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.flags = ApplicationInfo.FLAG_HAS_CODE;
        if (metadata != null) {
            info.applicationInfo.metaData = new Bundle();
            // Only the key becomes a row (com.example.key=2 in the first test); the value is the
            // same for every package.
            info.applicationInfo.metaData.putString(metadata, "value");
        }
        if (service != null) {
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.name = service;
            serviceInfo.packageName = packageName;
            serviceInfo.applicationInfo = info.applicationInfo;
            info.services = new ServiceInfo[] {serviceInfo};
        }
        // Every package requests the same single permission, so with installThree CAMERA always
        // reaches a count of 3.
        info.requestedPermissions = new String[] {permission};
        shadowOf(ApplicationProvider.<Application>getApplicationContext().getPackageManager()).installPackage(info);
    }

    /**
     * The shared fixture: a and b share libshared.so and SyncService, a and c share the metadata
     * key, and all three request CAMERA. libonly.so appears in c alone, so it stays under a
     * threshold of two.
     */
    static void installThree() throws Exception {
        install("com.example.a", "libshared.so", "com.example.SyncService", "android.permission.CAMERA", "com.example.key");
        install("com.example.b", "libshared.so", "com.example.SyncService", "android.permission.CAMERA", null);
        install("com.example.c", "libonly.so", null, "android.permission.CAMERA", "com.example.key");
    }

    /**
     * Static so that the static start() can set it; close() destroys whichever activity the last
     * start() built.
     */
    private static ActivityController<AppListActivity> controller;

    @After
    public void close() {
        // The screen's view models stop listening to package changes.
        controller.destroy();
    }

    /**
     * The intent action opens AppListActivity on the statistics page. Each poll walks every
     * fragment and keeps the LibReferenceFragment only once isListReady is true, so callers get a
     * fragment whose adapter the tests treat as fully counted.
     */
    static LibReferenceFragment start() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppListActivity.class)
                .setAction("com.ixrara.libchecker.intent.action.START_STATISTICS");
        controller = Robolectric.buildActivity(AppListActivity.class, intent).setup();
        AppListActivity activity = controller.get();
        // A one-element array lets the lambda, which may capture only effectively final locals,
        // pass the fragment out.
        LibReferenceFragment[] fragment = new LibReferenceFragment[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LibReferenceFragment && ((LibReferenceFragment) f).isListReady) {
                    fragment[0] = (LibReferenceFragment) f;
                }
            }
            return fragment[0] != null;
        });
        return fragment[0];
    }

    /** The rows shown, as name and count. */
    static List<String> shown(LibReferenceFragment fragment) {
        List<String> rows = new ArrayList<>();
        for (Object item : fragment.adapter.getData()) {
            LibReferenceEntry entry = (LibReferenceEntry) item;
            // Each row becomes name=count, for example libshared.so=2 when both com.example.a and
            // com.example.b refer to it.
            rows.add(entry.libName + "=" + entry.referredPackages.size());
        }
        return rows;
    }

    @Test
    public void theStatisticsPageCountsTheReferences() throws Exception {
        installThree();
        LibReferenceFragment fragment = start();

        // The default threshold is two apps; each library counts once per app, whatever its ABIs.
        assertEquals(List.of("android.permission.CAMERA=3", "com.example.SyncService=2", "com.example.key=2", "libshared.so=2"), shown(fragment));
        // Flipper child 1 and a progress of 100 are the finished state checked here, after start()
        // has already waited on isListReady.
        assertEquals(1, fragment.binding.viewFlipper.getDisplayedChild());
        assertEquals(100, fragment.binding.loadingView.getProgressIndicator().getProgress());
    }

    @Test
    public void theThresholdHidesRarerReferences() throws Exception {
        installThree();
        // A threshold of 3 leaves only CAMERA, the one reference that all three apps share.
        app.getSharedPreferences("com.example.android.apksearcher_preferences", 0).edit().putInt("libRefThreshold", 3).commit();
        LibReferenceFragment fragment = start();
        assertEquals(List.of("android.permission.CAMERA=3"), shown(fragment));

        // A lower threshold counts again, and shows what it held back.
        app.getSharedPreferences("com.example.android.apksearcher_preferences", 0).edit().putInt("libRefThreshold", 2).commit();
        // Going back to 2 brings back the four rows the first test expects.
        await(() -> shown(fragment).size() == 4);
        assertTrue(shown(fragment).contains("libshared.so=2"));
        // A higher one hides again without counting.
        app.getSharedPreferences("com.example.android.apksearcher_preferences", 0).edit().putInt("libRefThreshold", 3).commit();
        // Raising it to 3 leaves CAMERA alone again.
        await(() -> shown(fragment).size() == 1);
    }

    @Test
    public void theSearchFiltersTheRowsByName() throws Exception {
        installThree();
        LibReferenceFragment fragment = start();
        LibSearchView searchView = searchView(fragment);

        // The upper-case query SHARED still matches libshared.so, so the name filter ignores case.
        searchView.setQuery("SHARED", false);
        await(() -> shown(fragment).equals(List.of("libshared.so=2")));
        searchView.setQuery("no such library", false);
        await(() -> shown(fragment).isEmpty());
    }

    /**
     * Expanding the toolbar's search item creates its action view, which is then used as the
     * LibSearchView.
     */
    static LibSearchView searchView(LibReferenceFragment fragment) {
        AppListActivity activity = (AppListActivity) fragment.requireActivity();
        MenuItem item = ((ActivityMainBinding) activity.binding).toolbar.getMenu().findItem(R.id.search);
        item.expandActionView();
        return (LibSearchView) item.getActionView();
    }

    @Test
    public void aRuleNamesItsLibraryInTheRowTheSearchAndTheClick() throws Exception {
        // The repository reads the rules of the application it was made with, maybe an earlier test's.
        try (RulesDatabase database = new RulesDatabase(RuleRepository.INSTANCE.context)) {
            database.getWritableDatabase().execSQL("INSERT OR REPLACE INTO rules_table (name, type, label) VALUES (?, 0, ?)",
                    new Object[] {"libshared.so", "Shared Runtime"});
        }
        installThree();
        LibReferenceFragment fragment = start();

        // The query runtime matches the label Shared Runtime and not the name libshared.so, so the
        // search also looks at rule labels.
        searchView(fragment).setQuery("runtime", false);
        await(() -> shown(fragment).equals(List.of("libshared.so=2")));
        fragment.binding.list.measure(0, 0);
        fragment.binding.list.layout(0, 0, 1000, 4000);
        View row = fragment.binding.list.getChildAt(0);
        assertEquals("Shared Runtime", ((TextView) row.findViewById(R.id.lib_label)).getText().toString());
        // The same label that lib_label shows is expected in EXTRA_REF_LABEL of the Intent the
        // click starts.
        row.performClick();
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("Shared Runtime", opened.getStringExtra("EXTRA_REF_LABEL"));
        try (RulesDatabase database = new RulesDatabase(RuleRepository.INSTANCE.context)) {
            // The rule is removed so that later tests in this process do not see the label.
            database.getWritableDatabase().execSQL("DELETE FROM rules_table WHERE name = ?", new Object[] {"libshared.so"});
        }
    }

    @Test
    public void theCategoriesChosenAreTheOnesCounted() throws Exception {
        installThree();
        LibReferenceFragment fragment = start();
        // The filter item opens a category dialog; idling the main looper lets its list view be
        // built before the item clicks.
        shadowOf(fragment.requireActivity()).clickMenuItem(R.id.filter);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ListView categories = dialog.getListView();
        // "All" clears every category; then permissions alone.
        shadowOf(categories).performItemClick(0);
        shadowOf(categories).performItemClick(6);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // isListReady is checked along with the rows because the page counts again after the
        // positive button is pressed.
        await(() -> fragment.isListReady && shown(fragment).equals(List.of("android.permission.CAMERA=3")));
        // Kept: the page counts the same categories when it opens again.
        assertEquals(32, LibReferenceViewModel.currentCategories(app));
    }

    @Test
    public void aClickOnAnEntryListsTheAppsThatReferenceIt() throws Exception {
        installThree();
        LibReferenceFragment fragment = start();
        fragment.binding.list.measure(0, 0);
        fragment.binding.list.layout(0, 0, 1000, 4000);
        // The row of libshared.so.
        fragment.binding.list.getChildAt(3).performClick();

        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("com.ixrara.libchecker.features.statistics.ui.LibReferenceActivity", opened.getComponent().getClassName());
        assertEquals("libshared.so", opened.getStringExtra("EXTRA_REF_NAME"));
        assertEquals(LibReferenceEntry.NATIVE, opened.getIntExtra("EXTRA_REF_TYPE", -1));
        // Only com.example.a and com.example.b are passed, not com.example.c; sorting removes any
        // dependence on their order.
        String[] packages = opened.getStringArrayExtra("EXTRA_REF_LIST");
        java.util.Arrays.sort(packages);
        assertArrayEquals(new String[] {"com.example.a", "com.example.b"}, packages);
    }
}
