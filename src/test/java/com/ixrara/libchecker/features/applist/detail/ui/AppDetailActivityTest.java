/*
 * Robolectric tests of the app detail screen, run against a test package that is written to a
 * temporary folder and installed before each test. The static helpers here are also used by the
 * other detail test classes. open builds the launch intent through the navigator from a plain host
 * activity, then starts AppDetailActivity with that intent. showTab turns the view pager and finds
 * the page fragment by its tag. waitFor polls while idling the main looper, because rows are read
 * in the background. firstRowName reads the label of the first row.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;
import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.AppItem;
import unnamed.ComponentItemView;
import unnamed.DetailNavigator;
import unnamed.EmptyListView;
import unnamed.NativeLibItemView;

@RunWith(RobolectricTestRunner.class)
public class AppDetailActivityTest {
    /**
     * Gives each test a fresh directory for the written APK, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void install() throws Exception {
        // The screen looks the package up in the package manager, so it must be installed before
        // open runs; otherwise the not-found path in the last test is taken.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .installPackage(TestApk.packageInfo(TestApk.write(folder.getRoot())));
    }

    /** Opens the detail screen as the app list does: through the navigator, for the clicked row. */
    static AppDetailActivity open(String packageName) {
        // Passes no reference name and reference type 0. The 14 is handed to the navigator
        // unchanged.
        return open(packageName, null, 0, 14);
    }

    static AppDetailActivity open(String packageName, String refName, int refType, int defaults) {
        // A plain activity, set up by Robolectric, gives the navigator a real context whose
        // started intents the shadow records.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The row carries only the package name; every other field is empty, zero or false.
        AppItem row = new AppItem(packageName, "", "", 0, 0, 0, false, (short) 0, 0, (short) 0, (short) 0);
        DetailNavigator.openAppDetail(list, row, refName, refType, defaults);
        // Robolectric records the start instead of launching. The intent is taken from the shadow
        // and checked to target AppDetailActivity before it is used to build that activity.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the rows read in the background show. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of a 10 ms sleep followed by a looper idle, about two seconds in all.
        // The idle lets results posted from background work reach the views. The assertion after
        // the loop fails the test if the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The list of the tab on screen after turning to the given tab. */
    static RecyclerView showTab(unnamed.BaseDetailActivity activity, int position) {
        ActivityAppDetailBinding binding = (ActivityAppDetailBinding) activity.binding;
        // Passing false switches pages without a scroll animation, so one idle is enough to create
        // and attach the page fragment.
        binding.viewpager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and the
        // item id equals the position unless the adapter overrides it.
        BaseDetailFragment fragment = (BaseDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment.getRecyclerView();
    }

    static String firstRowName(RecyclerView list) {
        // Returns null when the list has no rows yet or the first row is of another type. The
        // equals checks in waitFor conditions then keep polling instead of throwing.
        View row = list.getChildAt(0);
        if (row instanceof NativeLibItemView) {
            return ((NativeLibItemView) row).getLibName().getText().toString();
        }
        if (row instanceof ComponentItemView) {
            return ((ComponentItemView) row).getLibName().getText().toString();
        }
        return null;
    }

    @Test
    public void showsThePackagesTitleAndWhatItHoldsTabByTab() throws Exception {
        AppDetailActivity activity = open(TestApk.PACKAGE);
        ActivityAppDetailBinding binding = (ActivityAppDetailBinding) activity.binding;
        assertEquals("Target", binding.detailsTitle.appNameView.getText().toString());
        assertEquals(TestApk.PACKAGE, binding.detailsTitle.packageNameView.getText().toString());
        // The collapsing bar draws no title over the header's last line.
        assertFalse(binding.collapsingToolbar.isTitleEnabled());
        assertEquals("Native libraries", binding.tabLayout.getTabAt(0).getText().toString());

        // The native library with its ABI tab, size and the page size and storage tags.
        RecyclerView natives = showTab(activity, 0);
        waitFor(() -> natives.getChildAt(0) instanceof NativeLibItemView);
        NativeLibItemView lib = (NativeLibItemView) natives.getChildAt(0);
        assertEquals("libtest.so", lib.getLibName().getText().toString());
        String tags = lib.getLibSize().getText().toString();
        assertTrue(tags, tags.contains("16 KB") && tags.contains("NON 16 KB STORED"));
        // The ABI tabs are a separate TabLayout inside the native page fragment's own view, found
        // there by id.
        View nativeRoot = activity.getSupportFragmentManager().findFragmentByTag("f0").getView();
        assertEquals("arm64-v8a", ((com.google.android.material.tabs.TabLayout) nativeRoot.findViewById(com.brilavia.android.apksearcher.R.id.tab_layout))
                .getTabAt(0).getText().toString());

        assertEquals("Activities", binding.tabLayout.getTabAt(2).getText().toString());
        RecyclerView activities = showTab(activity, 2);
        waitFor(() -> (TestApk.PACKAGE + ".MainActivity").equals(firstRowName(activities)));
        // The count switcher shows 1 once the activities tab has loaded its single activity.
        assertEquals("1", ((TextView) binding.tsComponentCount.getCurrentView()).getText().toString());

        RecyclerView permissions = showTab(activity, 5);
        waitFor(() -> "android.permission.INTERNET".equals(firstRowName(permissions)));
        RecyclerView dex = showTab(activity, 7);
        waitFor(() -> "com.example".equals(firstRowName(dex)));
    }

    @Test
    public void aLibraryReferenceOpensOnItsKindsTab() {
        // A reference name with the ACTIVITY type and defaults of 0. The screen is expected to
        // open on the activities tab instead of tab 0.
        AppDetailActivity activity = open(TestApk.PACKAGE, TestApk.PACKAGE + ".MainActivity", unnamed.DetailViewModel.ACTIVITY, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ActivityAppDetailBinding binding = (ActivityAppDetailBinding) activity.binding;
        // Both the tab strip and the pager are checked, so the two must be kept in step.
        assertEquals(2, binding.tabLayout.getSelectedTabPosition());
        assertEquals(2, binding.viewpager.getCurrentItem());
    }

    @Test
    public void aTabWithNothingShowsTheEmptyText() throws Exception {
        AppDetailActivity activity = open(TestApk.PACKAGE);
        // The package has no services.
        showTab(activity, 1);
        // The empty view belongs to the services page fragment f1. The wait requires it to be
        // attached as well as showing the empty text.
        EmptyListView empty = ((BaseDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("f1")).getEmptyView();
        waitFor(() -> empty.isAttachedToWindow() && "Nothing here".equals(empty.getText().getText().toString()));
    }

    @Test
    public void anUnknownPackageClosesTheScreen() {
        AppDetailActivity activity = open("com.example.missing");
        // setup() has already run the lifecycle, so the finish and toast both happen while the
        // activity is being created.
        assertTrue(activity.isFinishing());
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
    }
}
