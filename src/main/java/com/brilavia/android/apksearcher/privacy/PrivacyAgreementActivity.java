/*
 * Gates app entry behind the agreement and privacy-policy dialogs, then forwards to the target
 * screen. The launching intent carries a flag saying whether to show the agreement dialog and a
 * Base64 string holding a parcelled Intent. onCreate decodes that string into rawIntent, and
 * onResume either shows AgreementDialog once or forwards at once. Agreeing through
 * onAgreementChoice submits consent to the UMConfigure SDK, reruns Application.onCreate, creates
 * permissionHelper and forwards; refusing shows RefuseTipsDialog instead.
 * onRequestPermissionsResult sorts grants by request code and reports denials to the helper.
 * launchNextActivity and addTaskFlags start rawIntent, or the splash screen when it is null, with
 * flags chosen by launch mode, and then finish this page.
 */
package com.brilavia.android.apksearcher.privacy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.brilavia.android.apksearcher.R;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.TaggedHolder;

/**
 * 用户协议/隐私政策同意与权限申请页
 *
 */
public final class PrivacyAgreementActivity extends FragmentActivity {
    /**
     * Created only when the user agrees. While it is null, onRequestPermissionsResult ignores
     * every result.
     */
    public TaggedHolder permissionHelper;
    /**
     * Decoded from rawIntentEncoded in onCreate. When it is null, launchNextActivity starts the
     * splash screen instead.
     */
    public Intent rawIntent;
    public String rawIntentEncoded;
    public boolean showAgreementDialog;
    public final String agreementDialogTag = "agreement_dialog";
    public final String refuseTipsDialogTag = "refuse_tips_dialog";
    /**
     * Guards onResume so the dialog is added once, not on every return to the foreground.
     */
    public boolean agreementDialogShown;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window is built with it.
        setTheme(R.style.AppTheme_Splash);
        // Only on API 26, and only when the theme's window style is translucent or floating, the
        // requested orientation is cleared. That platform release rejects a fixed orientation on
        // such activities.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            boolean isTranslucent = false;
            try {
                // Reads the hidden Window styleable array and the hidden
                // ActivityInfo.isTranslucentOrFloating through reflection. Any failure is printed
                // and leaves isTranslucent false, so the orientation is left alone.
                Class<?> styleable = Class.forName("com.android.internal.R$styleable");
                Field windowStyle = styleable.getField("Window");
                int[] resolvedStyleable = (int[]) windowStyle.get(null);
                TypedArray styledAttributes = obtainStyledAttributes(resolvedStyleable);
                Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                        TypedArray.class);
                method.setAccessible(true);
                isTranslucent = (boolean) method.invoke(null, styledAttributes);
                method.setAccessible(false);
                styledAttributes.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isTranslucent) {
                try {
                    // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, written straight into the
                    // activity's private ActivityInfo.
                    Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
                    mActivityInfo.setAccessible(true);
                    ((ActivityInfo) mActivityInfo.get(this)).screenOrientation = -1;
                    mActivityInfo.setAccessible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Hides the navigation bar in immersive mode, keeping the layout stable, before the
        // superclass sets up the activity.
        this.getWindow().getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_IMMERSIVE
                );
        // Passing null instead of savedInstanceState means no fragments, including the dialogs,
        // are restored after recreation. onResume adds a fresh dialog instead.
        super.onCreate(null);

        if (getIntent() == null) {
            finish();
            return;
        }

        showAgreementDialog = this.getIntent().getBooleanExtra("show_agreement_dialog", false);
        rawIntentEncoded = this.getIntent().getStringExtra("raw_intent");
        Intent rawIntent = null;
        // The extra is a Base64-encoded Parcel. It is unmarshalled, rewound to position 0 before
        // reading, and recycled after a single readValue call.
        if (!TextUtils.isEmpty(rawIntentEncoded)) {
            Parcel p = Parcel.obtain();
            byte[] bytes = Base64.decode(rawIntentEncoded, Base64.DEFAULT);
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            rawIntent = (Intent) p.readValue(Intent.class.getClassLoader());
            p.recycle();
        }
        // With no target intent the page sets RESULT_CANCELED and finishes. onCreate still carries
        // on and stores null.
        if (rawIntent == null) {
            this.setResult(Activity.RESULT_CANCELED);
            finish();
        }

        this.rawIntent = rawIntent;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // When the launcher asked for no dialog, the page forwards immediately on every resume.
        if (this.showAgreementDialog) {
            if (!this.agreementDialogShown) {
                AgreementDialog agreementDialog = new AgreementDialog();
                agreementDialog.activity = this;
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction =
                        fragmentManager.beginTransaction();

                fragmentTransaction.add(
                        agreementDialog,
                        this.agreementDialogTag);
                // commitAllowingStateLoss keeps the commit from throwing if the state was already
                // saved when onResume runs.
                fragmentTransaction
                        .commitAllowingStateLoss();
                this.agreementDialogShown = true;
            }
        } else {
            launchNextActivity();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        // A NoSuchMethodError from the superclass is swallowed so the handling below still runs.
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (NoSuchMethodError ignored) {
        }

        if (permissionHelper != null) {
            // The holder's second slot is read back as this page. If it is null, no forwarding
            // happens, but denials are still reported to the helper.
            PrivacyAgreementActivity pageView = (PrivacyAgreementActivity) permissionHelper.second;
            if (requestCode == 333) {
                // 没有任何结果时按未授权处理
                boolean permissionsAllGranted = grantResults.length != 0;
                for (int res : grantResults) {
                    if (res != PackageManager.PERMISSION_GRANTED) {
                        permissionsAllGranted = false;
                        break;
                    }
                }

                // This branch forwards whatever the outcome and reports a denial only afterwards.
                // For example, results [0, -1] forward and then call onPhoneStatePermissionDenied.
                if (pageView != null)
                    pageView.launchNextActivity();
                if (!permissionsAllGranted)
                    permissionHelper.onPhoneStatePermissionDenied();
            } else if (requestCode == 666) {
                // 没有任何结果时按未授权处理
                boolean permissionsAllGranted = grantResults.length != 0;
                for (int res : grantResults) {
                    if (res != PackageManager.PERMISSION_GRANTED) {
                        permissionsAllGranted = false;
                        break;
                    }
                }

                // Both outcomes pass type 3, which onPermissionStepResult treats as a reason to
                // forward.
                if (permissionsAllGranted) {
                    if (pageView != null)
                        pageView.onPermissionStepResult(2, 3);
                } else {
                    if (pageView != null)
                        pageView.onPermissionStepResult(1, 3);
                    permissionHelper.onLocationPermissionDenied();
                }
            } else if (requestCode == 999) {
                boolean isReadPhoneState = false;
                boolean isLocationInfo = false;
                // permissions and grantResults share indexes. When both location permissions are
                // present, the later one decides, so fine granted followed by coarse denied leaves
                // isLocationInfo false. A missing phone-state entry stays false and counts as not
                // granted.
                for (int i = 0; i < permissions.length; i++) {
                    if ("android.permission.READ_PHONE_STATE".equals(permissions[i])) {
                        isReadPhoneState = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    } else if ("android.permission.ACCESS_FINE_LOCATION".equals(permissions[i]) ||
                            "android.permission.ACCESS_COARSE_LOCATION".equals(permissions[i])) {
                        isLocationInfo = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }

                if (isReadPhoneState && isLocationInfo) {
                    if (pageView != null)
                        pageView.onPermissionStepResult(4, 4);
                } else {
                    // Every mixed or denied outcome forwards with type 4, then calls the denial
                    // handler for each flag that is still false.
                    if (!isReadPhoneState && isLocationInfo) {
                        if (pageView != null)
                            pageView.onPermissionStepResult(2, 4);
                        permissionHelper.onPhoneStatePermissionDenied();
                    } else if (isReadPhoneState) {
                        if (pageView != null)
                            pageView.onPermissionStepResult(3, 4);
                        permissionHelper.onLocationPermissionDenied();
                    } else {
                        if (pageView != null)
                            pageView.onPermissionStepResult(1, 4);
                        permissionHelper.onPhoneStatePermissionDenied();
                        permissionHelper.onLocationPermissionDenied();
                    }
                }
            }
        }
    }

    /**
     * 处理用户对协议的选择，不同意时弹出确认对话框
     *
     * @param agree 是否同意
     */
    public final void onAgreementChoice(boolean agree) {
        // Refusing does not leave the page. RefuseTipsDialog either leads back to agreement or
        // ends the process.
        if (!agree) {
            RefuseTipsDialog refuseTipsDialog = new RefuseTipsDialog();
            refuseTipsDialog.activity = this;
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();

            fragmentTransaction.add(
                    refuseTipsDialog,
                    this.refuseTipsDialogTag);
            fragmentTransaction
                    .commitAllowingStateLoss();
        } else {
            // Consent is submitted to the SDK first, and only then is Application.onCreate invoked
            // directly a second time.
            UMConfigure.submitPolicyGrantResult(this.getApplicationContext(), true);
            Application application = this.getApplication();
            application.onCreate();

            // Must exist before any permission result arrives, because onRequestPermissionsResult
            // does nothing without it.
            this.permissionHelper = new TaggedHolder(this, this);

            launchNextActivity();
        }
    }

    /**
     * 权限申请步骤结束后，满足条件时进入下一个页面
     *
     * @param code 授权结果
     * @param type 完成的步骤
     */
    public final void onPermissionStepResult(int code, int type) {
        // Type 1 forwards only with code 4, types 2, 3 and 4 forward whatever the code, and any
        // other type does nothing. Each call made in this class passes type 3 or 4; for example,
        // (1, 3) forwards.
        if (type == 1) {
            if (code == 4) {
                launchNextActivity();
            }
        } else if (type == 2 || type == 3) {
            launchNextActivity();
        } else if (type == 4) {
            launchNextActivity();
        }
    }

    public final void launchNextActivity() {
        // Both branches pin the intent to this package so it resolves only inside the app. Both
        // also skip the transition animation with overridePendingTransition(0, 0) and finish this
        // page.
        if (rawIntent != null) {
            addTaskFlags(rawIntent);
            rawIntent.setPackage(getPackageName());

            this.startActivity(rawIntent);
            this.overridePendingTransition(0, 0);
            finish();
        } else {
            Intent intent = new Intent();
            // The splash screen is named by a string, so renaming that class breaks this fallback
            // without any compile error.
            intent.setClassName(this, "com.brilavia.android.apksearcher.ad.SplashActivity");
            intent.setPackage(getPackageName());

            addTaskFlags(intent);
            this.startActivity(intent);
            this.overridePendingTransition(0, 0);
            finish();
        }
    }

    public final void addTaskFlags(Intent intent) {
        // Any NEW_TASK and SINGLE_TOP bits already on the intent are stripped first.
        int flags = intent.getFlags() & ~(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(
                intent, PackageManager.MATCH_DEFAULT_ONLY);
        ActivityInfo info = (resolveInfo != null) ? resolveInfo.activityInfo : null;
        // Only singleTask or singleTop targets get NEW_TASK plus CLEAR_TASK. For example, incoming
        // flags 0x30000000 become 0, then 0x10008000 for a singleTask target. An intent that does
        // not resolve keeps just the stripped flags.
        if (info != null) {
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
                    info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
                flags |= Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK;
            }
        }
        intent.setFlags(flags);
    }
}
