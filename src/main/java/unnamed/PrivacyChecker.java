/*
 * Backs the privacy settings screen. The constructor loads two labels from the activity's
 * resources and reads the recommend-ad and content switches from MMKV. checkPermissions samples
 * whether phone-state, location and storage permissions are granted. It then launches a
 * PrivacyStateUpdater on the main dispatcher inside the activity's lifecycle scope, handing it
 * this checker and the three results.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.settings.view.PrivacyActivity;
import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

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
        this.authorizedText = activity.getText(R.string.authorized);
        this.settingsText = activity.getText(R.string.go_to_settings);
        // Both switches read as true when MMKV holds no stored value for their key.
        this.recommendAdEnabled = ((MMKV) SettingsStore.mmkv.getValue()).getBoolean("enable_recommend_ad", true);
        this.contentEnabled = ((MMKV) SettingsStore.mmkv.getValue()).getBoolean("enable_content", true);
    }

    public final void checkPermissions() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        boolean state = ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_PHONE_STATE") == 0;
        // Location counts as granted when either the fine or the coarse permission is.
        boolean location = ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        boolean storage = ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The permission results are fixed before launch. Because the scope is the activity's
        // lifecycle scope, the coroutine is cancelled when the activity is destroyed.
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT,
                new PrivacyStateUpdater(this, state, location, storage, null));
    }
}
