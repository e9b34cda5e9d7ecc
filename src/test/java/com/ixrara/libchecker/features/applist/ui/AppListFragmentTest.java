package com.ixrara.libchecker.features.applist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ixrara.libchecker.database.LCDatabase;
import com.ixrara.libchecker.features.home.ui.AppListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppItem;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void emptyStore() throws Exception {
        // The database outlives a test in this process; each test starts from an empty list.
        Executors.newSingleThreadExecutor().submit(() -> ((LCDatabase) LCDatabase.instance.getValue()).clearAllTables()).get();
    }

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
        shadowOf(ApplicationProvider.<Application>getApplicationContext().getPackageManager()).installPackage(info);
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

    static AppListFragment start() throws InterruptedException {
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        AppListFragment[] fragment = new AppListFragment[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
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
        await(() -> shown(fragment).contains("com.example.beta"));

        assertEquals(2, fragment.binding.viewFlipper.getDisplayedChild());
        assertTrue(shown(fragment).contains("com.example.alpha"));
        fragment.binding.list.measure(0, 0);
        fragment.binding.list.layout(0, 0, 1000, 4000);
        String rows = "";
        for (int i = 0; i < fragment.binding.list.getChildCount(); i++) {
            unnamed.AppItemContainer row = ((unnamed.AppCardView) fragment.binding.list.getChildAt(i)).getContainer();
            rows += row.getAppName().getText() + "|" + row.getPackageName().getText() + "|" + row.getVersionInfo().getText() + "\n";
        }
        assertTrue(rows, rows.contains("Beta|com.example.beta|2.5 (7)"));
    }

    @Test
    public void aListOfOnlyThisAppShowsTheRejectedView() throws Exception {
        AppListFragment fragment = start();
        await(() -> fragment.binding.viewFlipper.getDisplayedChild() == 3);
    }
}
