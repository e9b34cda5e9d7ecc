/*
 * Presents personal-information settings: four permission rows that open the system app-details
 * page, and two recommendation toggles stored in MMKV. A PrivacyChecker built in onCreate holds
 * the toggle values, this activity and a ready flag. onCreate seeds the switch views from it and
 * calls checkPermissions. onPause sets ready, and onResume clears it and rechecks, so permissions
 * are read again after the user returns, for example from the settings page. Each toggle flips the
 * checker's value, stores it under its key and mirrors it in the view's selected state.
 */
package com.brilavia.android.apksearcher.settings.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityPrivacyBinding;
import com.tencent.mmkv.MMKV;

import unnamed.BaseActivity;
import unnamed.PrivacyChecker;
import unnamed.SettingsStore;

/**
 * 个人信息管理活动
 *
 */
public final class PrivacyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built in onCreate. Every click and lifecycle step checks it for null before use.
     */
    public PrivacyChecker switchPresenter;
    public TextView deviceInfoSwitcher;
    public TextView storageInfoSwitcher;
    public TextView locationInfoSwitcher;
    public TextView appListSwitcher;
    public View adSwitchView;
    public View contentSwitchView;

    @Override
    public void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        if (id == null) {
            return;
        }
        // All four rows lead to the same screen, and the package URI limits that screen to this
        // app.
        if (id == (R.id.device_info_container) ||
                id == (R.id.storage_info_container) ||
                id == (R.id.location_info_container) ||
                id == (R.id.app_list_container)) {
            if (this.switchPresenter != null) {
                // 打开系统的应用详情设置页
                Context context = this.switchPresenter.activity;
                // Failures, such as no activity handling the intent, are swallowed, and the click
                // then does nothing.
                try {
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                } catch (Exception ignored) {
                }
            }
        } else if (id == (R.id.recommend_ad_container)) {
            if (this.switchPresenter != null) {
                // The order is flip, store, then redraw, so the stored value and the selected
                // state both follow the new field value. For example, true becomes false and
                // enable_recommend_ad is written as false.
                this.switchPresenter.recommendAdEnabled = !this.switchPresenter.recommendAdEnabled;

                ((MMKV) SettingsStore.mmkv.getValue())
                        .putBoolean("enable_recommend_ad",
                                this.switchPresenter.recommendAdEnabled);

                if (this.switchPresenter.activity.adSwitchView != null) {
                    this.switchPresenter.activity.adSwitchView.setSelected(this.switchPresenter.recommendAdEnabled);
                }
            }
        } else if (id == (R.id.recommend_content_container)) {
            if (this.switchPresenter != null) {
                // Uses the same flip, store, redraw order as the ad toggle, under the key
                // enable_content.
                this.switchPresenter.contentEnabled = !this.switchPresenter.contentEnabled;

                ((MMKV) SettingsStore.mmkv.getValue())
                        .putBoolean("enable_content",
                                this.switchPresenter.contentEnabled);

                if (this.switchPresenter.activity.contentSwitchView != null) {
                    this.switchPresenter.activity.contentSwitchView.setSelected(this.switchPresenter.contentEnabled);
                }
            }
        } else if (id == (R.id.return_btn)) {
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyBinding binding =
                ActivityPrivacyBinding.inflate(this.getLayoutInflater());
        super.setContentView(binding.getRoot());


        TextView navTitle = this.findViewById(R.id.nav_title);
        navTitle.setText(this.getText(R.string.handle_privacy));

        this.findViewById(R.id.device_info_container).setOnClickListener(this);
        this.findViewById(R.id.storage_info_container).setOnClickListener(this);
        this.findViewById(R.id.location_info_container).setOnClickListener(this);
        this.findViewById(R.id.app_list_container).setOnClickListener(this);
        View recommendAdContainer = this.findViewById(R.id.recommend_ad_container);
        recommendAdContainer.setOnClickListener(this);
        this.findViewById(R.id.recommend_content_container).setOnClickListener(this);
        this.findViewById(R.id.return_btn).setOnClickListener(this);

        this.deviceInfoSwitcher = this.findViewById(R.id.device_info_switcher);
        this.storageInfoSwitcher = this.findViewById(R.id.storage_info_switcher);
        this.locationInfoSwitcher = this.findViewById(R.id.location_info_switcher);
        this.appListSwitcher = this.findViewById(R.id.app_list_switcher);
        this.adSwitchView = this.findViewById(R.id.iv_ad_switch);
        this.contentSwitchView = this.findViewById(R.id.iv_content_switch);

        // The ad row is hidden, so its click branch is reached only if this visibility changes.
        recommendAdContainer.setVisibility(View.GONE);

        // Init Switch Presenter
        this.switchPresenter = new PrivacyChecker(this, this);
        if (this.adSwitchView != null) {
            this.adSwitchView.setSelected(this.switchPresenter.recommendAdEnabled);
        }

        if (this.contentSwitchView != null) {
            this.contentSwitchView.setSelected(this.switchPresenter.contentEnabled);
        }

        // The first check runs here. After that, onResume rechecks only once onPause has set
        // ready.
        this.switchPresenter.checkPermissions();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.switchPresenter != null) {
            // Marks that the page left the foreground, so the next onResume checks permissions
            // again.
            this.switchPresenter.ready = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.switchPresenter != null) {
            if (this.switchPresenter.ready) {
                // Clearing ready first gives one recheck per pause, not one per resume.
                this.switchPresenter.ready = false;
                this.switchPresenter.checkPermissions();
            }
        }
    }
}
