/*
 * Builds the settings screen and routes each row's click. The rows lead to feedback, agreement,
 * privacy-policy, personal-information and filing pages, a version toast, a logout flag and a
 * cache clear. The constructor wraps a ServiceFactory in a PackageManagerHolder, whose value is
 * cast to MMKV when written. onCreate creates a CacheCleaner and subscribes it, through a
 * ResultObserver, to a CacheTask chain that uses the background and main-thread schedulers. The
 * clear row builds the same chain with other arguments. If the main-thread scheduler is null, both
 * paths report it and subscribe nothing.
 */
package com.brilavia.android.apksearcher.settings.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.base.WebViewActivity;
import com.brilavia.android.apksearcher.databinding.ActivitySettingsBinding;
import com.tencent.mmkv.MMKV;

import unnamed.BackgroundScheduler;
import unnamed.BaseActivity;
import unnamed.BindingErrors;
import unnamed.CacheCleaner;
import unnamed.CacheTask;
import unnamed.CallableSource;
import unnamed.MainSchedulers;
import unnamed.PackageManagerHolder;
import unnamed.ResultObserver;
import unnamed.ServiceFactory;
import unnamed.StateBase2;
import unnamed.SubscribeOnSource;
import unnamed.TaskScheduler;
import unnamed.TypedHolder;
import unnamed.ValueHolder2;
import unnamed.WorkerSchedulers;

/**
 * 应用设置
 *
 */

public final class SettingsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built in the constructor, before onCreate runs. In this class its value is read only when
     * logout is clicked.
     */
    public final PackageManagerHolder preferences;
    /**
     * Set in onCreate. While it is null, the clear row does nothing.
     */
    public CacheCleaner cacheCleaner;
    /** Read when the settings store is first made (ServiceFactory case 11). */
    public static final int DEFAULT_VALUE = 0;

    public SettingsActivity() {
        super();
        ServiceFactory kProvider = new ServiceFactory(11);
        this.preferences = new PackageManagerHolder(kProvider);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == (R.id.return_btn)) {
            finish();
        } else if (id == (R.id.clear_container)) {
            if (cacheCleaner != null) {
                // Task argument 1 and the 14 passed to ValueHolder2 differ from the 0 and 18 used
                // in onCreate; the rest of the chain is the same.
                CacheTask scheduler = new CacheTask(this, 1);
                CallableSource pool = new CallableSource(scheduler);
                BackgroundScheduler computation = WorkerSchedulers.background;
                // The task is wrapped and paired with the background scheduler, then observeOn the
                // main scheduler is applied before subscribing.
                SubscribeOnSource timer_blocking = new SubscribeOnSource(pool, computation);
                TaskScheduler main = MainSchedulers.mainThread;
                if (main != null) {
                    StateBase2 bIsSuccess = timer_blocking.observeOn(main);
                    ValueHolder2 p = new ValueHolder2(14, cacheCleaner);
                    bIsSuccess.subscribe(new ResultObserver(p));
                } else {
                    // Nothing is subscribed in this case, so the click has no further effect.
                    BindingErrors.reportNull("scheduler == null");
                }
            }
        } else if (id == (R.id.problem_container)) {
            // 跳转到问题反馈
            Intent intent = new Intent(this, SuggestActivity.class);
            // Each navigation intent in this method gets FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        } else if (id == (R.id.agreement_container)) {
            // 跳转到用户协议
            CharSequence title = this.getText(R.string.user_agreement);
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // WebViewActivity receives the page through the url and title extras. The agreement
            // and policy pages are loaded from the app's assets.
            intent.putExtra("url", "file:///android_asset/agreement.html");
            intent.putExtra("title", title);
            this.startActivity(intent);
        } else if (id == (R.id.policy_container)) {
            // 跳转到隐私政策
            CharSequence title = this.getText(R.string.privacy_policy);
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", "file:///android_asset/privacy.html");
            intent.putExtra("title", title);
            this.startActivity(intent);
        } else if (id == (R.id.handle_privacy)) {
            // 跳转到个人信息管理
            Intent intent = new Intent(this, PrivacyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        } else if (id == (R.id.check_version_container)) {
            // check version
            Toast.makeText(getApplicationContext(),
                    R.string.newest_tips, Toast.LENGTH_SHORT)
                    .show();
        } else if (id == (R.id.logout_btn)) {
            // logout
            view.setVisibility(View.GONE);
            // Hides the button, shows a tip and writes logout=true to the preferences store.
            Toast.makeText(getApplicationContext(),
                    R.string.logout_tips, Toast.LENGTH_SHORT)
                    .show();
            ((MMKV) this.preferences.getValue()).putBoolean("logout", true);
        } else if (id == (R.id.icp)) {
            CharSequence title = this.getText(R.string.icp_title);
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The filing page is the only remote URL opened here; the other two pages are local
            // assets.
            intent.putExtra("url", "https://beian.miit.gov.cn/");
            intent.putExtra("title", title);
            this.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding =
                ActivitySettingsBinding.inflate(this.getLayoutInflater());
        super.setContentView(binding.getRoot());

        TypedHolder process;

        this.findViewById(R.id.return_btn).setOnClickListener(this);
        TextView title = this.findViewById(R.id.nav_title);
        title.setText(this.getString(R.string.settings_title));
        TextView version = this.findViewById(R.id.version_name);
        // The version text is fixed to v1.0 and is not read from the package.
        version.setText(String.format("v%s", "1.0"));

        this.findViewById(R.id.clear_container).setOnClickListener(this);
        this.findViewById(R.id.problem_container).setOnClickListener(this);
        this.findViewById(R.id.agreement_container).setOnClickListener(this);
        this.findViewById(R.id.policy_container).setOnClickListener(this);
        this.findViewById(R.id.handle_privacy).setOnClickListener(this);
        this.findViewById(R.id.check_version_container).setOnClickListener(this);
        this.findViewById(R.id.icp).setOnClickListener(this);
        this.findViewById(R.id.logout_btn).setOnClickListener(this);

        // Has to exist before the chain below, which hands it to the observer through its holder.
        this.cacheCleaner = new CacheCleaner((Object) this);

        // Runs once per onCreate, with task argument 0 and holder value 18.
        CacheTask scheduler = new CacheTask(this, 0);
        CallableSource pool = new CallableSource(scheduler);
        BackgroundScheduler computation = WorkerSchedulers.background;
        SubscribeOnSource timer_blocking = new SubscribeOnSource(pool, computation);
        TaskScheduler main = MainSchedulers.mainThread;
        if (main != null) {
            StateBase2 bIsSuccess = timer_blocking.observeOn(main);
            process = (new TypedHolder(18,
                    cacheCleaner));
            bIsSuccess.subscribe(new ResultObserver(process));
        } else {
            BindingErrors.reportNull("scheduler == null");
        }
    }
}
