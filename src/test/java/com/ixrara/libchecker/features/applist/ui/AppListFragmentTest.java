/*
 * Robolectric tests that drive the app list screen through AppListActivity, using packages that
 * install() puts into the shadow package manager. start() builds and resumes the activity and
 * records its controller in the static started list. It then polls until an AppListFragment with a
 * bound view exists, and closeScreens() tears every recorded controller down after each test.
 * shown() reads package names straight from the adapter, so the checks see the list's current
 * order and filter. The database is cleared before each test, while the sort tests set their own
 * bits in FlagsHolder.INSTANCE.
 */
package com.ixrara.libchecker.features.applist.ui;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.clearDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityMainBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.umeng.commonsdk.UMConfigure;
import com.ixrara.libchecker.features.home.ui.AppListActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppListAdvancedMenuView;
import unnamed.AppItem;
import unnamed.FlagsHolder;
import unnamed.SwitchItemView;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void emptyStore() throws Exception {
        // The database outlives a test in this process; each test starts from an empty list.
        clearDatabase();
    }

    /**
     * Every package gets long version code 7 and FLAG_HAS_CODE; only name, label, version name,
     * target SDK and update time vary, and these feed the row text, search, sort and export checks
     * below.
     */
    static void install(String packageName, String label, String versionName, int targetSdk, long updated) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        info.setLongVersionCode(7);
        info.lastUpdateTime = updated;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.targetSdkVersion = targetSdk;
        info.applicationInfo.flags = ApplicationInfo.FLAG_HAS_CODE;
        // Registered through the application context's package manager, so a screen started
        // afterwards can find the package.
        shadowOf(ApplicationProvider.<Application>getApplicationContext().getPackageManager()).installPackage(info);
    }

    /**
     * Static so the static start() can record controllers; closeScreens() empties it, so no
     * controller carries over to the next test.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    // A screen left open would keep listening to package changes after its test.
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            // Runs the remaining lifecycle steps in order, so each screen is destroyed and not
            // just paused.
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    static AppListFragment start() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible, but the fragment's
        // binding can still be null then, hence the polling below.
        ActivityController<AppListActivity> controller = Robolectric.buildActivity(AppListActivity.class).setup();
        started.add(controller);
        AppListActivity activity = controller.get();
        // A one-slot array lets the lambda hand the fragment back, since a lambda cannot assign a
        // local variable.
        AppListFragment[] fragment = new AppListFragment[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a fragment with its binding set counts; if several match, the last one in
                // the manager's list wins.
                if (f instanceof AppListFragment && ((AppListFragment) f).binding != null) {
                    fragment[0] = (AppListFragment) f;
                }
            }
            return fragment[0] != null;
        });
        return fragment[0];
    }

    static List<String> shown(AppListFragment fragment) {
        List<String> names = new ArrayList<>();
        // Each adapter item is cast to AppItem, so an item of any other type would throw
        // ClassCastException.
        for (Object item : fragment.adapter.getData()) {
            names.add(((AppItem) item).packageName);
        }
        return names;
    }

    @Test
    public void firstLoadStoresAndShowsTheInstalledApps() throws Exception {
        install("com.example.alpha", "Alpha", "1.0", 30, 100L);
        install("com.example.beta", "Beta", "2.5", 34, 200L);
        AppListFragment fragment = start();
        // Loading runs asynchronously, so the test waits until beta reaches the adapter before
        // checking anything.
        await(() -> shown(fragment).contains("com.example.beta"));

        // Child 2 is the flipper page expected once apps are listed;
        // aListOfOnlyThisAppShowsTheRejectedView expects child 3 instead.
        assertEquals(2, fragment.binding.viewFlipper.getDisplayedChild());
        assertTrue(shown(fragment).contains("com.example.alpha"));
        // The first-load view counted the apps read up to all of them.
        assertEquals(100, fragment.binding.container.progressIndicator.getProgress());
        // Robolectric does not lay views out by itself; measuring and laying out a 1000 by 4000
        // box makes the list create its row views.
        fragment.binding.list.measure(0, 0);
        fragment.binding.list.layout(0, 0, 1000, 4000);
        String rows = "";
        for (int i = 0; i < fragment.binding.list.getChildCount(); i++) {
            unnamed.AppItemContainer row = ((unnamed.AppCardView) fragment.binding.list.getChildAt(i)).getContainer();
            // Builds name|package|version for each row; the version text pairs versionName with
            // the long version code, so Beta reads "2.5 (7)".
            rows += row.getAppName().getText() + "|" + row.getPackageName().getText() + "|" + row.getVersionInfo().getText() + "\n";
        }
        // The collected rows serve as the failure message, so a mismatch shows what was drawn.
        assertTrue(rows, rows.contains("Beta|com.example.beta|2.5 (7)"));
        // The app's image loader puts each app's icon, at the launcher's icon size, in its row.
        android.widget.ImageView icon = ((unnamed.AppCardView) fragment.binding.list.getChildAt(0)).getContainer().getIcon();
        int size = ((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).getLauncherLargeIconSize();
        // The icon arrives after the row, so the test waits for a BitmapDrawable before comparing
        // its width with the launcher's large icon size.
        await(() -> icon.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(size, ((android.graphics.drawable.BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aListOfOnlyThisAppShowsTheRejectedView() throws Exception {
        // Nothing is installed here, so the package manager holds only the app under test.
        AppListFragment fragment = start();
        await(() -> fragment.binding.viewFlipper.getDisplayedChild() == 3);
    }

    /**
     * Update times 300, 100, 200 and targets 30, 34, 28 give each sort a distinct order: by name
     * alpha, beta, gamma; by time alpha, gamma, beta; by target beta, alpha, gamma.
     */
    static AppListFragment startWithThree() throws InterruptedException {
        install("com.example.alpha", "Alpha", "1.0", 30, 300L);
        install("com.example.beta", "Beta", "2.5", 34, 100L);
        install("com.example.gamma", "Gamma", "3.0", 28, 200L);
        AppListFragment fragment = start();
        await(() -> shown(fragment).contains("com.example.gamma"));
        return fragment;
    }

    /**
     * Expanding the toolbar's search item creates its SearchView, which is returned for the caller
     * to type into.
     */
    static SearchView search(AppListFragment fragment) {
        Toolbar toolbar = ((ActivityMainBinding) ((AppListActivity) fragment.requireActivity()).binding).toolbar;
        MenuItem item = toolbar.getMenu().findItem(R.id.search);
        item.expandActionView();
        return (SearchView) item.getActionView();
    }

    @Test
    public void searchFiltersByNameOrPackageName() throws Exception {
        AppListFragment fragment = startWithThree();
        SearchView searchView = search(fragment);

        // With submit false only the text changes, and the list is read right away. "alp" matches
        // only Alpha's label, and "example.ga" matches only gamma's package name, so both fields
        // are searched.
        searchView.setQuery("alp", false);
        assertEquals(Arrays.asList("com.example.alpha"), shown(fragment));
        searchView.setQuery("no such app", false);
        assertTrue(shown(fragment).isEmpty());
        searchView.setQuery("example.ga", false);
        assertEquals(Arrays.asList("com.example.gamma"), shown(fragment));
        // The expanded state sits in the view model and is checked here, before the screen is
        // recreated.
        assertTrue(fragment.getHomeViewModel().searchExpanded);

        // Recreated, the screen opens the search again with its query, and the list stays filtered.
        AppListActivity activity = (AppListActivity) started.get(started.size() - 1).recreate().get();
        AppListFragment[] restored = new AppListFragment[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof AppListFragment && ((AppListFragment) f).binding != null) {
                    restored[0] = (AppListFragment) f;
                }
            }
            MenuItem item = ((ActivityMainBinding) activity.binding).toolbar.getMenu().findItem(R.id.search);
            // The wait succeeds only when there is a bound fragment and its search item is already
            // expanded again.
            return restored[0] != null && item != null && item.isActionViewExpanded();
        });
        MenuItem item = ((ActivityMainBinding) activity.binding).toolbar.getMenu().findItem(R.id.search);
        assertEquals("example.ga", ((SearchView) item.getActionView()).getQuery().toString());
        await(() -> shown(restored[0]).equals(Arrays.asList("com.example.gamma")));
    }

    @Test
    public void eachSortOrder() throws Exception {
        AppListFragment fragment = startWithThree();
        // keep holds the current secondary flags minus the sort bits, so each step below changes
        // only the sort order.
        int keep = FlagsHolder.INSTANCE.getSecondaryFlags() & ~FlagsHolder.SORT_MASK;

        FlagsHolder.INSTANCE.setSecondaryFlags(keep | FlagsHolder.SORT_BY_NAME);
        // The adapter is read right after updateItems(), so the new order must be in place when
        // the call returns.
        fragment.updateItems();
        List<String> byName = shown(fragment);
        assertTrue(byName.indexOf("com.example.alpha") < byName.indexOf("com.example.beta"));
        assertTrue(byName.indexOf("com.example.beta") < byName.indexOf("com.example.gamma"));

        // The latest update first.
        FlagsHolder.INSTANCE.setSecondaryFlags(keep | FlagsHolder.SORT_BY_TIME);
        fragment.updateItems();
        List<String> byTime = shown(fragment);
        assertTrue(byTime.indexOf("com.example.alpha") < byTime.indexOf("com.example.gamma"));
        assertTrue(byTime.indexOf("com.example.gamma") < byTime.indexOf("com.example.beta"));

        // The highest target API first.
        FlagsHolder.INSTANCE.setSecondaryFlags(keep | FlagsHolder.SORT_BY_TARGET_VERSION);
        fragment.updateItems();
        List<String> byTarget = shown(fragment);
        assertTrue(byTarget.indexOf("com.example.beta") < byTarget.indexOf("com.example.alpha"));
        assertTrue(byTarget.indexOf("com.example.alpha") < byTarget.indexOf("com.example.gamma"));
    }

    @Test
    public void exportsTheListAsMarkdownAndAsText() throws Exception {
        AppListFragment fragment = startWithThree();
        AppListActivity activity = (AppListActivity) fragment.requireActivity();
        File markdown = new File(app.getCacheDir(), "apps.md");
        File text = new File(app.getCacheDir(), "apps.txt");

        // Exporting starts a create-document request; the test answers it with a file Uri in the
        // cache directory as the chosen document.
        shadowOf(activity).clickMenuItem(R.id.export_markdown);
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(markdown)));
        // The file is written after the result arrives, so the test polls it; gamma's row carries
        // package, label, versionName and version code 7 from install().
        await(() -> read(markdown).contains("| com.example.gamma | Gamma | 3.0 | 7 | false |"));
        assertTrue(read(markdown).contains("| Package Name | App Name |"));

        shadowOf(activity).clickMenuItem(R.id.export_text);
        create = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        await(() -> read(text).contains("Package name: com.example.beta"));
        assertTrue(read(text).contains("Target SDK: 34"));
    }

    /**
     * A missing or unreadable file reads as an empty string, so await keeps polling instead of
     * failing while the export is still being written.
     */
    static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            return "";
        }
    }

    @Test
    public void aClickOpensTheAppsDetailPage() throws Exception {
        AppListFragment fragment = startWithThree();
        fragment.binding.list.measure(0, 0);
        fragment.binding.list.layout(0, 0, 1000, 4000);
        // Clicks the second row; the expected package is shown() at index 1, which assumes row
        // order matches adapter order.
        fragment.binding.list.getChildAt(1).performClick();

        // The started intent must target the detail activity and carry the package under the
        // standard EXTRA_PACKAGE_NAME key.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ixrara.libchecker.features.applist.detail.ui.AppDetailActivity", detail.getComponent().getClassName());
        assertEquals(shown(fragment).get(1), detail.getStringExtra("android.intent.extra.PACKAGE_NAME"));
    }

    @Test
    public void packagesAddedOrRemovedWhileOpenUpdateTheList() throws Exception {
        // After consent the app listens to package broadcasts (the agreement page reruns onCreate).
        UMConfigure.submitPolicyGrantResult(app, true);
        app.onCreate();
        AppListFragment fragment = startWithThree();

        install("com.example.delta", "Delta", "4.0", 35, 400L);
        // The package is installed before the broadcast, so a reload finds it; the Uri uses the
        // package scheme with the package name as its body.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", "com.example.delta", null)));
        await(() -> shown(fragment).contains("com.example.delta"));

        // The package is deleted before the broadcast, so a reload no longer sees beta.
        shadowOf(app.getPackageManager()).deletePackage("com.example.beta");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", "com.example.beta", null)));
        await(() -> !shown(fragment).contains("com.example.beta"));
    }

    /**
     * Finds a checkbox by its visible label in both flex rows; every child there must be a
     * SwitchItemView, and an unknown label fails the test with that label as the message.
     */
    static MaterialCheckBox option(AppListAdvancedMenuView menu, int text) {
        String label = menu.getContext().getString(text);
        for (ViewGroup row : new ViewGroup[] {menu.firstFlexLayout, menu.secondFlexLayout}) {
            for (int i = 0; i < row.getChildCount(); i++) {
                MaterialCheckBox box = ((SwitchItemView) row.getChildAt(i)).checkBox;
                if (label.contentEquals(box.getText())) {
                    return box;
                }
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void theAdvancedMenuSortsFiltersAndKeepsItsOptions() throws Exception {
        AppListFragment fragment = startWithThree();
        AppListActivity activity = (AppListActivity) fragment.requireActivity();

        shadowOf(activity).clickMenuItem(R.id.advanced);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The advanced menu is a bottom-sheet dialog whose content view is the first child of the
        // material design_bottom_sheet container.
        AppListAdvancedMenuView menu = (AppListAdvancedMenuView) ((ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        option(menu, R.string.adv_sort_by_time).performClick();
        // Choosing time sorting unchecks name sorting, so the sort options act as a single choice.
        assertFalse(option(menu, R.string.adv_sort_by_name).isChecked());
        option(menu, R.string.adv_show_64_bit).performClick();
        sheet.dismiss();
        // Runs pending main-thread work, so the effects of the dismissal reach the list before
        // shown() reads it.
        shadowOf(Looper.getMainLooper()).idle();

        // The same order that SORT_BY_TIME gives in eachSortOrder: alpha 300, gamma 200, beta 100.
        List<String> byTime = shown(fragment);
        assertTrue(byTime.indexOf("com.example.alpha") < byTime.indexOf("com.example.gamma"));
        assertTrue(byTime.indexOf("com.example.gamma") < byTime.indexOf("com.example.beta"));

        // Kept: the next menu shows the options as they were left.
        shadowOf(activity).clickMenuItem(R.id.advanced);
        menu = (AppListAdvancedMenuView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        // The reopened menu must show time sorting on and the 64-bit option off, the states the
        // clicks above left.
        assertTrue(option(menu, R.string.adv_sort_by_time).isChecked());
        assertFalse(option(menu, R.string.adv_show_64_bit).isChecked());
    }
}
