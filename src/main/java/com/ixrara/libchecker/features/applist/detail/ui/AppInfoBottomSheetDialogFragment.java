/*
 * Builds the app-info sheet: a header over a three-column grid of three actions, Launch, Settings
 * and Share, each carrying the intent it starts. Taps go with the adapter and this fragment to
 * SwitchDispatcher, and long presses are handled only on the first item.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoAdapter;
import unnamed.AppInfoItem;
import unnamed.HeaderView;
import unnamed.LongClickHandler;
import unnamed.SwitchDispatcher;

/**
 * The app-info sheet of a package (argument android.intent.extra.PACKAGE_NAME): launch the app,
 * open its system settings, share it. An action that fails says the app can't be opened.
 */
public final class AppInfoBottomSheetDialogFragment extends BaseBottomSheetViewDialogFragment<LinearLayout> {
    public final AppInfoAdapter adapter = new AppInfoAdapter();

    public String getPackageName() {
        // null when the sheet was given no arguments.
        return getArguments() != null ? getArguments().getString("android.intent.extra.PACKAGE_NAME") : null;
    }

    @Override
    public LinearLayout initRootView() {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        HeaderView header = new HeaderView(requireContext());
        header.getTitle().setText(R.string.app_info_title);
        root.addView(header);
        RecyclerView list = new RecyclerView(requireContext());
        // Three columns keep the three actions on one row.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        list.setAdapter(adapter);
        root.addView(list);
        return root;
    }

    @Override
    public void init() {
        String packageName = getPackageName();
        List<Object> actions = new ArrayList<>();
        // getLaunchIntentForPackage returns null for an app without a launcher activity; the
        // fallback is a bare ACTION_MAIN aimed at the package.
        Intent launch = requireContext().getPackageManager().getLaunchIntentForPackage(packageName);
        actions.add(new AppInfoItem(R.drawable.ic_app_info_launch, R.string.app_info_launch,
                launch != null ? launch : new Intent(Intent.ACTION_MAIN).setPackage(packageName)));
        actions.add(new AppInfoItem(R.drawable.ic_app_info_settings, R.string.app_info_settings,
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))));
        // The shared text is the app's store link; createChooser with a null title lets the user
        // pick the target each time.
        actions.add(new AppInfoItem(R.drawable.ic_app_info_share, R.string.app_info_share,
                Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + packageName), null)));
        adapter.setList(actions);
        // position follows the order of actions: 0 Launch, 1 Settings, 2 Share.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> new SwitchDispatcher(1, adapter, this).onClick(view, position));
        // A long press on Launch offers the app's other activities.
        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> position == 0 && new LongClickHandler(this, null).onLongClick(view));
    }

    /** Starts an action's intent; throws when nothing handles it. */
    public void launch(Intent intent) {
        startActivity(intent);
    }
}
