package com.ixrara.libchecker.features.settings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;
import com.brilavia.android.apksearcher.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;

import rikka.widget.borderview.BorderRecyclerView;
import unnamed.BorderVisibility;
import unnamed.PreferenceChangeListener;
import unnamed.SettingsPreferenceListener;

/**
 * The analysis settings page (R.xml.settings): the APK analysis and colorful icon switches, the
 * library reference threshold, the cloud rules, reloading the apps and the update channel. Each
 * change is kept and reported; scrolling the page folds the app bar of its host.
 */
public final class SettingsFragment extends PreferenceFragmentCompat {
    /** The page's view, which keeps the time of the last accepted click. */
    public View rootView;

    /** Reports a changed setting (its key and new value) to the analytics service. */
    public static void reportPreferenceChange(Object value, String key) {
        MobclickAgent.onEventObject(AndroidInspectorApplication.instance, "settings", Collections.singletonMap(key, value));
    }

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        onChange("apkAnalytics", new SettingsPreferenceListener(this, 0));
        onChange("colorfulIcon", new SettingsPreferenceListener(this, 1));
        findPreference("cloudRules").setOnPreferenceClickListener(new SettingsPreferenceListener(this, 2));
        findPreference("libRefThreshold").setOnPreferenceClickListener(new SettingsPreferenceListener(this, 3));
        findPreference("reloadApps").setOnPreferenceClickListener(new SettingsPreferenceListener(this, 4));
        findPreference("getUpdates").setOnPreferenceClickListener(preference -> {
            new InAppUpdateDialogFragment().show(getChildFragmentManager(), InAppUpdateDialogFragment.class.getName());
            return true;
        });
    }

    /** The listener sees each change, which is then kept. */
    private void onChange(String key, PreferenceChangeListener listener) {
        Preference preference = findPreference(key);
        preference.setOnPreferenceChangeListener((changed, value) -> {
            listener.onPreferenceChange(changed, value);
            return true;
        });
    }

    @NonNull
    @Override
    public RecyclerView onCreateRecyclerView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable Bundle savedInstanceState) {
        BorderRecyclerView recyclerView = new BorderRecyclerView(inflater.getContext());
        recyclerView.setId(R.id.recycler_view);
        recyclerView.setLayoutManager(onCreateLayoutManager());
        // The app bar folds once the list is scrolled away from its top.
        recyclerView.setBorderTopVisibility(BorderVisibility.SCROLLED);
        recyclerView.setBorderVisibilityChangedListener(new SettingsPreferenceListener(this, 0));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }
}
