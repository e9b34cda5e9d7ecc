/*
 * One listener object serves several SettingsFragment preferences plus the fragment's border
 * callback, with index choosing the behavior in each callback. For value changes, index 0 enables
 * or disables the ApkDetailActivity component and every other index launches a SuspendTask with
 * the preference key and new value; both report the change by name. For clicks, indexes 2 and 3
 * and the default branch each open a different dialog behind a one-second debounce stored as a tag
 * on the fragment's root view. A border visibility change expands or collapses the host activity's
 * app bar.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;
import androidx.viewbinding.ViewBinding;

import com.ixrara.libchecker.features.applist.detail.ui.ApkDetailActivity;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.ixrara.libchecker.features.settings.ui.CloudRulesDialogFragment;
import com.ixrara.libchecker.features.settings.ui.LibThresholdDialogFragment;
import com.ixrara.libchecker.features.settings.ui.SettingsFragment;
import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityMainBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsPreferenceListener implements PreferenceChangeListener, Preference.OnPreferenceClickListener, BorderVisibilityListener {
    /**
     * Chooses the branch in every callback: onPreferenceChange treats 0 specially,
     * onPreferenceClick treats 2 and 3 specially, and all other values take the default branch.
     */
    public final int index;
    public final SettingsFragment fragment;

    public SettingsPreferenceListener(SettingsFragment settingsFragment, int i) {
        this.index = i;
        this.fragment = settingsFragment;
    }

    @Override
    public void onBorderVisibilityChanged(boolean z) {
        // The app bar is expanded when the border is hidden and collapsed when it is shown, with
        // animation.
        boolean expanded = !z;
        FragmentActivity activity = this.fragment.getActivity();
        ViewBinding fallback = null;
        AppListActivity appListActivity;
        // Only an AppListActivity host has this app bar; with any other activity, or none, nothing
        // happens.
        if (activity instanceof AppListActivity) {
            appListActivity = (AppListActivity) activity;
        } else {
            appListActivity = null;
        }
        if (appListActivity != null) {
            ViewBinding binding = appListActivity.binding;
            ((ActivityMainBinding) (binding != null ? binding : fallback)).appbar.setExpanded(expanded, true);
        }
    }

    @Override
    public void onPreferenceChange(Preference preference, Object obj) {
        Fragment host = this.fragment;
        switch (this.index) {
            case 0: {
                // Maps the checkbox value to a component state: true gives 1 and false gives 2,
                // the values of PackageManager's enabled and disabled component states.
                int state = ((Boolean) obj).booleanValue() ? 1 : 2;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    PackageManagerProvider.get().setComponentEnabledSetting(new ComponentName("com.example.android.apksearcher",
                            ApkDetailActivity.class.getName()), state, 1);
                } catch (RemoteException e) {
                    // A failed remote call is logged and shown to the user as a message, but the
                    // change is still reported below.
                    Logger.INSTANCE.error(e);
                    Handler mainHandler = MessageHelper.mainHandler;
                    MessageHelper.show(host.requireContext(), e.toString());
                }
                SettingsFragment.reportPreferenceChange(obj, "apkAnalytics");
                return;
            }
            default: {
                String key = preference.getKey();
                // Runs on the fragment's lifecycle scope, so the task is cancelled once that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(key, obj, null, 18));
                // Every index other than 0 is reported under this same name.
                SettingsFragment.reportPreferenceChange(obj, "colorfulIcon");
                return;
            }
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        View view = null;
        boolean z = false;
        SettingsFragment fragment = this.fragment;
        switch (this.index) {
            case 2: {
                View rootView = fragment.rootView;
                if (rootView != null) {
                    view = rootView;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // The tag holds the time of the last accepted click; a click within 1000 ms of it
                // is rejected and leaves the tag unchanged, so clicks at 0, 600 and 1100 ms open
                // the dialog at 0 and 1100 only.
                Object tag = view.getTag(ViewTagIds.last_click_time);
                // i is 1 when the last click was less than a second ago
                int i;
                if (tag == null) {
                    view.setTag(ViewTagIds.last_click_time, Long.valueOf(currentTimeMillis));
                    i = 0;
                } else {
                    // A click exactly 1000 ms after the last accepted one counts as new, because
                    // the test is strictly less than.
                    if (currentTimeMillis - (Long) tag < 1000L) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i == 0) {
                        view.setTag(ViewTagIds.last_click_time, Long.valueOf(currentTimeMillis));
                    }
                }
                // Returns true only when the dialog was opened; a rejected click returns false.
                if (i == 0) {
                    new CloudRulesDialogFragment().show(fragment.getChildFragmentManager(), CloudRulesDialogFragment.class.getName());
                    SettingsFragment.reportPreferenceChange("", "cloudRules");
                    z = true;
                }
                return z;
            }
            case 3: {
                View rootView = fragment.rootView;
                if (rootView != null) {
                    view = rootView;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Same tag key on the same root view as the other click branches, so an accepted
                // click on any of these preferences also blocks the others for a second.
                Object tag = view.getTag(ViewTagIds.last_click_time);
                int i;
                if (tag == null) {
                    view.setTag(ViewTagIds.last_click_time, Long.valueOf(currentTimeMillis));
                    i = 0;
                } else {
                    if (currentTimeMillis - (Long) tag < 1000L) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i == 0) {
                        view.setTag(ViewTagIds.last_click_time, Long.valueOf(currentTimeMillis));
                    }
                }
                if (i == 0) {
                    // Unlike the cloud rules dialog, this one goes to the activity's fragment
                    // manager and is not reported.
                    new LibThresholdDialogFragment().show(fragment.requireActivity().getSupportFragmentManager(), LibThresholdDialogFragment.class.getName());
                    z = true;
                }
                return z;
            }
            default: {
                View rootView = fragment.rootView;
                if (rootView == null) {
                    rootView = null;
                }
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = rootView.getTag(ViewTagIds.last_click_time);
                int i;
                if (tag == null) {
                    rootView.setTag(ViewTagIds.last_click_time, Long.valueOf(currentTimeMillis));
                    i = 0;
                } else {
                    if (currentTimeMillis - (Long) tag < 1000L) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i == 0) {
                        rootView.setTag(ViewTagIds.last_click_time, Long.valueOf(currentTimeMillis));
                    }
                }
                if (i == 0) {
                    // Confirmation dialog: OK hands off to DialogClickHandler with 1 and the
                    // fragment, while Cancel has no listener and only closes the dialog.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                    builder.setTitle(R.string.dialog_title_reload_apps);
                    int messageId = R.string.dialog_subtitle_reload_apps;
                    builder.setMessage(messageId);
                    builder.setPositiveButton(android.R.string.ok, new DialogClickHandler(1, fragment));
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.create().show();
                    z = true;
                }
                return z;
            }
        }
    }
}
