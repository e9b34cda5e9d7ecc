package com.ixrara.libchecker.features.applist.detail.ui;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;

import rikka.shizuku.Shizuku;
import unnamed.ComponentIntegrations;
import unnamed.FragmentCallback;
import unnamed.HeaderView;
import unnamed.ListUtils;
import unnamed.MultiTaskRunnable;

/**
 * Where an app (argument android.intent.extra.PACKAGE_NAME) was installed from: the package that
 * installed it, and the one that started the install, which only the system tells, through Shizuku.
 * Without Shizuku (not installed, not running, too old, not allowed) the sheet says which.
 */
public final class AppInstallSourceBSDFragment extends BaseBottomSheetViewDialogFragment<LinearLayout> {
    private static final String SHIZUKU_PACKAGE = "moe.shizuku.privileged.api";

    private final Shizuku.OnBinderReceivedListener binderListener = () -> {
        if (isAdded()) {
            updateInstallerInfo();
        }
    };

    // Told Shizuku's answer to the permission asked for: the install source is read again
    private final FragmentCallback permissionCallback = new FragmentCallback(this);

    private String installingPackage;
    /** The originating package's line and its detail. */
    private CharSequence originating;
    private CharSequence originatingDetail;

    @Override
    public LinearLayout initRootView() {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        HeaderView header = new HeaderView(requireContext());
        header.getTitle().setText(R.string.lib_detail_app_install_source_title);
        root.addView(header);
        int padding = ListUtils.dpToPx(16);
        for (int i = 0; i < 2; i++) {
            TextView line = new TextView(requireContext());
            line.setPadding(padding, padding / 2, padding, padding / 2);
            root.addView(line, new LinearLayout.LayoutParams(-1, -2));
        }
        return root;
    }

    @Override
    public void init() {
        updateInstallerInfo();
        // A Shizuku that comes up while the sheet shows fills the originating package in.
        Shizuku.addBinderReceivedListener(binderListener);
        // A running Shizuku that hasn't allowed this app is asked to.
        Shizuku.addRequestPermissionResultListener(permissionCallback);
        if (Shizuku.pingBinder() && !Shizuku.isPreV11() && Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED) {
            Shizuku.requestPermission(0);
        }
    }

    @Override
    public void onDestroyView() {
        Shizuku.removeBinderReceivedListener(binderListener);
        Shizuku.removeRequestPermissionResultListener(permissionCallback);
        super.onDestroyView();
    }

    /** Reads the install source again, then shows it. */
    public void updateInstallerInfo() {
        String packageName = requireArguments().getString("android.intent.extra.PACKAGE_NAME");
        PackageManager packageManager = requireContext().getPackageManager();
        InstallSourceInfo source = null;
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                source = packageManager.getInstallSourceInfo(packageName);
                installingPackage = source.getInstallingPackageName();
            } else {
                installingPackage = packageManager.getInstallerPackageName(packageName);
            }
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            installingPackage = null;
        }
        originating = null;
        originatingDetail = null;
        if (!ComponentIntegrations.isInstalled(requireContext(), SHIZUKU_PACKAGE)) {
            showShizukuState(R.string.lib_detail_app_install_source_shizuku_uninstalled, R.string.lib_detail_app_install_source_shizuku_uninstalled_detail);
        } else if (!Shizuku.pingBinder()) {
            showShizukuState(R.string.lib_detail_app_install_source_shizuku_not_running, R.string.lib_detail_app_install_source_shizuku_not_running_detail);
        } else if (Shizuku.getVersion() < 10) {
            showShizukuState(R.string.lib_detail_app_install_source_shizuku_low_version, R.string.lib_detail_app_install_source_shizuku_low_version_detail);
        } else if (Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED) {
            showShizukuState(R.string.lib_detail_app_install_source_shizuku_permission_not_granted,
                    R.string.lib_detail_app_install_source_shizuku_permission_not_granted_detail);
        } else if (source != null && source.getOriginatingPackageName() != null) {
            originating = source.getOriginatingPackageName();
        } else {
            showShizukuState(R.string.lib_detail_app_install_source_empty, R.string.lib_detail_app_install_source_empty_detail);
        }
        // The lines are filled in from the main thread's queue, once the sheet is attached.
        root.post(new MultiTaskRunnable(24, this));
    }

    /** Shows what was read last. */
    public void updateContent() {
        TextView installing = (TextView) root.getChildAt(1);
        TextView origin = (TextView) root.getChildAt(2);
        installing.setText(getString(R.string.lib_detail_app_install_source_installing_package) + "\n"
                + (installingPackage != null ? installingPackage : getString(R.string.lib_detail_app_install_source_empty)));
        origin.setText(getString(R.string.lib_detail_app_install_source_originating_package) + "\n" + originating
                + (originatingDetail != null ? "\n" + originatingDetail : ""));
    }

    private void showShizukuState(int state, int detail) {
        originating = getString(state);
        originatingDetail = getString(detail) + "\n" + getString(R.string.lib_detail_app_install_source_shizuku_usage);
    }
}
