package com.ixrara.libchecker.features.applist.detail.ui;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;

import unnamed.LaunchItem;
import unnamed.LaunchListView;
import unnamed.ResourceHelper;

/**
 * Starts any activity of an app (argument android.intent.extra.PACKAGE_NAME), not only its
 * launcher one; one it can't start says the app can't be opened.
 */
public final class AlternativeLaunchBSDFragment extends BaseBottomSheetViewDialogFragment<LaunchListView> {
    @Override
    public LaunchListView initRootView() {
        return new LaunchListView(requireContext());
    }

    @Override
    public void init() {
        String packageName = requireArguments().getString("android.intent.extra.PACKAGE_NAME");
        PackageManager packageManager = requireContext().getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    root.adapter.addItem(new LaunchItem(activity.name, activity.loadLabel(packageManager)));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Uninstalled meanwhile: nothing to start.
        }
        root.adapter.listener = new ResourceHelper(12, this, packageName);
    }
}
