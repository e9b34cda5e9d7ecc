package unnamed;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.settings.view.PrivacyActivity;
import com.tencent.mmkv.MMKV;

public final class PrivacyChecker {
    public final PrivacyActivity activity;
    public final CharSequence authorizedText;
    public final PrivacyActivity view;
    public final CharSequence settingsText;
    public boolean ready;
    public boolean contentEnabled;
    public boolean recommendAdEnabled;

    public PrivacyChecker(PrivacyActivity privacyActivity, PrivacyActivity activity) {
        this.view = privacyActivity;
        this.activity = activity;
        // Labels are resolved once here and are not refreshed if the configuration changes later.
        this.authorizedText = activity.getText(R.string.authorized);
        this.settingsText = activity.getText(R.string.go_to_settings);
        // Both flags read as enabled when the key has never been stored, because each lookup
        // defaults to true.
        this.recommendAdEnabled = ((MMKV) SettingsStore.mmkv.getValue()).getBoolean("enable_recommend_ad", true);
        this.contentEnabled = ((MMKV) SettingsStore.mmkv.getValue()).getBoolean("enable_content", true);
    }

    public final void checkPermissions() {
        // A result of 0 counts as granted, as with PackageManager.PERMISSION_GRANTED.
        boolean state = ContextHelper.checkSelfPermission(this.activity, "android.permission.READ_PHONE_STATE") == 0;
        // Location counts as granted if either the fine or the coarse permission is held.
        boolean location = ContextHelper.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextHelper.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        boolean storage = ContextHelper.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;

        ActivityCoroutineScope scope = LifecycleScopes.get(this.activity);
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        // The permission checks run before the launch, and their results are passed into the task
        // as fixed values.
        RuntimeSupport.launch(2, MainDispatcherHolder.dispatcher, scope,
                new PermissionStateTask(this, state, location, storage, null));
    }
}
