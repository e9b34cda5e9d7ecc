/*
 * Tests of the app info sheet opened by clicking the detail header, and of copying a dex package
 * by long press. Each test installs the same test package as AppDetailActivityTest and reuses its
 * open, showTab and waitFor helpers. openSheet clicks the header, idles so the sheet's fragment is
 * committed, then finds the sheet by its class-name tag and lays out its action list so rows
 * exist. Row 1 of the sheet starts the system app details settings; row 0 tries to launch the app.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppInfoSheetTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void install() throws Exception {
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .installPackage(TestApk.packageInfo(TestApk.write(folder.getRoot())));
    }

    /** Clicks the detail header's title and gives the action list of the sheet it opens. */
    private static RecyclerView openSheet(AppDetailActivity activity) {
        ((ActivityAppDetailBinding) activity.binding).detailsTitle.performClick();
        // The sheet is added through a fragment transaction, which only commits when the main
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        AppInfoBottomSheetDialogFragment sheet = (AppInfoBottomSheetDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AppInfoBottomSheetDialogFragment.class.getName());
        // The action list is the sheet root's second child. A RecyclerView that has not been
        // measured and laid out has no child views, so getChildAt would return null without these
        // calls.
        RecyclerView list = (RecyclerView) sheet.root.getChildAt(1);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void theTitleOpensTheAppInfoSheetWhoseActionsStartOrSayTheyCant() throws Exception {
        AppDetailActivity activity = AppDetailActivityTest.open(TestApk.PACKAGE);
        Application app = ApplicationProvider.getApplicationContext();

        // The settings intent is started from the application context, so it is read from the
        // application's shadow. It uses the "package:" scheme with the package name.
        openSheet(activity).getChildAt(1).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + TestApk.PACKAGE, settings.getDataString());

        // The package has no launcher activity: nothing handles the launch.
        shadowOf(app).checkActivities(true);
        // checkActivities(true) makes Robolectric refuse to start an intent that no activity
        // resolves, so the launch row takes its failure path and shows the toast. The sheet is
        // opened again for this action.
        openSheet(activity).getChildAt(0).performClick();
        assertEquals("Can't open the app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLongPressOnADexPackageCopiesIt() throws Exception {
        AppDetailActivity activity = AppDetailActivityTest.open(TestApk.PACKAGE);
        RecyclerView dex = AppDetailActivityTest.showTab(activity, 7);
        AppDetailActivityTest.waitFor(() -> "com.example".equals(AppDetailActivityTest.firstRowName(dex)));
        // Dex rows copy their package name on long press and confirm it with a toast.
        dex.getChildAt(0).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("com.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
