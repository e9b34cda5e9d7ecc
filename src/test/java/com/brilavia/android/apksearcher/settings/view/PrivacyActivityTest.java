/*
 * Checks the privacy settings screen. Its permission rows show either "authorized" or a way to the
 * system settings, and its app-list row follows the last result of the libchecker app list. Grants
 * are set on the application before the activity is built. The status is filled in asynchronously,
 * so each test waits for a chosen row to become selected before reading texts. The content
 * recommendation switch is kept in MMKV and is read back by a new activity.
 */
package com.brilavia.android.apksearcher.settings.view;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.clearDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LibViewModel;
import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void emptyStore() throws Exception {
        // The database outlives a test in this process; each test starts from no stored list.
        clearDatabase();
    }

    // The status is written on the main thread after the app list is read on the I/O dispatcher.
    private static void awaitSelected(TextView view) throws InterruptedException {
        // Polls at most 500 times at 10 ms, about five seconds, and idles the main looper each
        // round so the posted status update can run. On timeout it returns silently, and a late
        // update then shows up as a failed assertion.
        for (int i = 0; i < 500 && !view.isSelected(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private String text(PrivacyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowGrantedAndDeniedPermissions() throws InterruptedException {
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION");
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // Phone state is granted here, so the device row turning selected shows the status has
        // been written.
        awaitSelected(activity.deviceInfoSwitcher);

        String authorized = activity.getString(R.string.authorized);
        String goToSettings = activity.getString(R.string.go_to_settings);
        assertEquals(activity.getString(R.string.handle_privacy), text(activity, R.id.nav_title));
        assertEquals(authorized, text(activity, R.id.device_info_switcher));
        assertEquals(authorized, text(activity, R.id.location_info_switcher));
        assertTrue(activity.locationInfoSwitcher.isSelected());
        // Storage was not granted, so its row offers the settings page and stays unselected.
        assertEquals(goToSettings, text(activity, R.id.storage_info_switcher));
        assertFalse(activity.storageInfoSwitcher.isSelected());
        // No stored app list: other apps count as listable.
        assertEquals(authorized, text(activity, R.id.app_list_switcher));
        assertEquals(View.GONE, activity.findViewById(R.id.recommend_ad_container).getVisibility());
    }

    /** Opens the app list, waits for the view it ends on, and closes it. */
    private static void openAppList(int view) throws InterruptedException {
        ActivityController<AppListActivity> controller = Robolectric.buildActivity(AppListActivity.class).setup();
        // await blocks until the home view model's status equals the wanted value; the controller
        // is then taken through pause, stop and destroy in lifecycle order.
        await(() -> controller.get().getHomeViewModel().status.getValue() == view);
        controller.pause().stop().destroy();
    }

    @Test
    public void appListRowFollowsWhatTheAppListCouldRead() throws Exception {
        // Only phone state is granted, so the device row is the one that turns selected and can be
        // waited on.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        // The system shows this app alone: the list is refused, and the row asks for the settings.
        openAppList(LibViewModel.STATUS_REJECTED);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // A refused app list leaves its row unselected, so the wait is on the device row instead.
        awaitSelected(activity.deviceInfoSwitcher);
        assertEquals(activity.getString(R.string.go_to_settings), text(activity, R.id.app_list_switcher));
        assertFalse(activity.appListSwitcher.isSelected());

        // Another app is visible: the list is read again, and the row says granted.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        // installPackage makes the package manager report a second app, so the next read of the
        // list succeeds.
        shadowOf(app.getPackageManager()).installPackage(other);
        openAppList(LibViewModel.STATUS_LIST);
        activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // This time the app-list row itself turns selected, which marks that the new result has
        // been shown.
        awaitSelected(activity.appListSwitcher);
        assertEquals(activity.getString(R.string.authorized), text(activity, R.id.app_list_switcher));
    }

    @Test
    public void statusIsReadAgainOnResume() throws InterruptedException {
        ActivityController<PrivacyActivity> controller = Robolectric.buildActivity(PrivacyActivity.class).setup();
        PrivacyActivity activity = controller.get();
        // Nothing is granted, so the app-list row, which counts as listable with an empty store,
        // is the one that turns selected.
        awaitSelected(activity.appListSwitcher);
        assertEquals(activity.getString(R.string.go_to_settings), text(activity, R.id.device_info_switcher));

        // The user grants the permission in the system page and comes back.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        // Pausing and resuming the activity makes it read the permissions again, so the device row
        // now turns selected.
        controller.pause().resume();
        awaitSelected(activity.deviceInfoSwitcher);
        assertEquals(activity.getString(R.string.authorized), text(activity, R.id.device_info_switcher));
    }

    @Test
    public void permissionRowOpensTheAppsSystemDetails() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        activity.findViewById(R.id.storage_info_container).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A permission row leads to this app's own details page in the system settings, identified
        // by a package: URI.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void contentRecommendationSwitchFlipsAndIsKept() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        View contentSwitch = activity.findViewById(R.id.iv_content_switch);
        // With nothing stored, the content recommendation switch starts selected.
        assertTrue(contentSwitch.isSelected());

        activity.findViewById(R.id.recommend_content_container).performClick();
        assertFalse(contentSwitch.isSelected());
        // The click writes false under "enable_content"; the default of true would come back if
        // nothing had been written.
        assertFalse(((MMKV) SettingsStore.mmkv.getValue()).getBoolean("enable_content", true));

        // A new activity reads the stored value, which shows that the state outlives the screen.
        PrivacyActivity reopened = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertFalse(reopened.findViewById(R.id.iv_content_switch).isSelected());
    }
}
