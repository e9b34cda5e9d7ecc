/*
 * Bottom sheet that finds which package a resource overlay targets and shows it as a tappable row.
 * initRootView builds a vertical layout of a header and one text row. init then loads the
 * overlay's PackageInfo, gets its target through targetOf and fills that row. When the overlay or
 * its target cannot be found, the row reads "not found" and gets no click handler. Otherwise an
 * AppItem describing the target is built and handed to DialogActionClickListener for the row's
 * click.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;

import unnamed.AppItem;
import unnamed.DialogActionClickListener;
import unnamed.DiffRenderer;
import unnamed.HeaderView;
import unnamed.ListUtils;

/**
 * The app a resource overlay (argument android.intent.extra.PACKAGE_NAME) changes the look of: its
 * target; a click opens the target's detail.
 */
public final class OverlayDetailBottomSheetDialogFragment extends BaseBottomSheetViewDialogFragment<LinearLayout> {
    /** The package an overlay targets (the targetPackage of its overlay tag), or null. */
    public static String targetOf(PackageInfo overlay) {
        try {
            // The field is read by reflection, so a platform whose PackageInfo lacks overlayTarget
            // ends in the catch and yields null.
            return (String) PackageInfo.class.getField("overlayTarget").get(overlay);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public LinearLayout initRootView() {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        HeaderView header = new HeaderView(requireContext());
        header.getTitle().setText(R.string.overlay_target);
        root.addView(header);
        TextView target = new TextView(requireContext());
        target.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 16dp is converted to pixels for the screen's density and used on all four sides.
        int padding = ListUtils.dpToPx(16);
        target.setPadding(padding, padding, padding, padding);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        root.addView(target, new LinearLayout.LayoutParams(-1, -2));
        return root;
    }

    @Override
    public void init() {
        PackageManager packageManager = requireContext().getPackageManager();
        String target = null;
        try {
            target = targetOf(packageManager.getPackageInfo(requireArguments().getString("android.intent.extra.PACKAGE_NAME"), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // Uninstalled meanwhile: no target to show.
        }
        // Index 1 is the TextView added after the header in initRootView; reordering the views
        // there breaks this cast.
        TextView row = (TextView) root.getChildAt(1);
        if (target == null) {
            row.setText(R.string.not_found);
            return;
        }
        AppItem item;
        try {
            PackageInfo info = packageManager.getPackageInfo(target, 0);
            ApplicationInfo app = info.applicationInfo;
            // getLongVersionCode exists from API 28 on; older releases only have the int
            // versionCode.
            long versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            // applicationInfo may be null, so the label falls back to the package name, the system
            // flag to false and the target SDK to 0.
            item = new AppItem(target, app != null ? app.loadLabel(packageManager).toString() : target, info.versionName, versionCode,
                    info.firstInstallTime, info.lastUpdateTime, app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0,
                    DiffRenderer.getAbi(info), 0, (short) (app != null ? app.targetSdkVersion : 0), (short) 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The target isn't installed: its detail says so.
            item = new AppItem(target, target, null, 0, 0, 0, false, DiffRenderer.ERROR, 0, (short) 0, (short) 0);
        }
        // The label sits above the package name; for a target that isn't installed, both lines are
        // the package name.
        row.setText(item.label + "\n" + item.packageName);
        row.setOnClickListener(new DialogActionClickListener(this, item, 0));
    }
}
