package com.brilavia.android.apksearcher.settings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libchecker.database.LCDatabase;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppItem;
import unnamed.SettingsStore;
import unnamed.SnapshotDaoImpl;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    // The status is written on the main thread after the app list is read on the I/O dispatcher.
    private static void awaitSelected(TextView view) throws InterruptedException {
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
        awaitSelected(activity.deviceInfoSwitcher);

        String authorized = activity.getString(R.string.authorized);
        String goToSettings = activity.getString(R.string.go_to_settings);
        assertEquals(activity.getString(R.string.handle_privacy), text(activity, R.id.nav_title));
        assertEquals(authorized, text(activity, R.id.device_info_switcher));
        assertEquals(authorized, text(activity, R.id.location_info_switcher));
        assertTrue(activity.locationInfoSwitcher.isSelected());
        assertEquals(goToSettings, text(activity, R.id.storage_info_switcher));
        assertFalse(activity.storageInfoSwitcher.isSelected());
        // No stored app list: other apps count as listable.
        assertEquals(authorized, text(activity, R.id.app_list_switcher));
        assertEquals(View.GONE, activity.findViewById(R.id.recommend_ad_container).getVisibility());
    }

    @Test
    public void appListRowAsksForSettingsWhenOnlyThisAppIsVisible() throws Exception {
        LCDatabase db = (LCDatabase) LCDatabase.instance.getValue();
        SnapshotDaoImpl dao = db.dao();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // The stored list and the system both show this app alone.
        worker.submit(() -> db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM item_table")).get();
        worker.submit(() -> dao.insertItems(Arrays.asList(new AppItem(app.getPackageName(), "Self", "1.0", 1L, 0L, 0L, false, (short) 0, 0, (short) 34, (short) 0)))).get();
        try {
            shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
            PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
            awaitSelected(activity.deviceInfoSwitcher);
            assertEquals(activity.getString(R.string.go_to_settings), text(activity, R.id.app_list_switcher));
            assertFalse(activity.appListSwitcher.isSelected());
        } finally {
            worker.submit(() -> db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM item_table")).get();
            worker.shutdown();
        }
    }

    @Test
    public void statusIsReadAgainOnResume() throws InterruptedException {
        ActivityController<PrivacyActivity> controller = Robolectric.buildActivity(PrivacyActivity.class).setup();
        PrivacyActivity activity = controller.get();
        awaitSelected(activity.appListSwitcher);
        assertEquals(activity.getString(R.string.go_to_settings), text(activity, R.id.device_info_switcher));

        // The user grants the permission in the system page and comes back.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        controller.pause().resume();
        awaitSelected(activity.deviceInfoSwitcher);
        assertEquals(activity.getString(R.string.authorized), text(activity, R.id.device_info_switcher));
    }

    @Test
    public void permissionRowOpensTheAppsSystemDetails() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        activity.findViewById(R.id.storage_info_container).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void contentRecommendationSwitchFlipsAndIsKept() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        View contentSwitch = activity.findViewById(R.id.iv_content_switch);
        assertTrue(contentSwitch.isSelected());

        activity.findViewById(R.id.recommend_content_container).performClick();
        assertFalse(contentSwitch.isSelected());
        assertFalse(((MMKV) SettingsStore.mmkv.getValue()).getBoolean("enable_content", true));

        PrivacyActivity reopened = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertFalse(reopened.findViewById(R.id.iv_content_switch).isSelected());
    }
}
