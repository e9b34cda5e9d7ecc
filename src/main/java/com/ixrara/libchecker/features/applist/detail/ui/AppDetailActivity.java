package com.ixrara.libchecker.features.applist.detail.ui;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;

import unnamed.ActionRunnable;
import unnamed.BaseDetailActivity;
import unnamed.DiffRenderer;

/**
 * The detail screen of an installed app (extra android.intent.extra.PACKAGE_NAME): its title and
 * a tab per kind of what it holds. EXTRA_REF_NAME and EXTRA_REF_TYPE name a library to show: the
 * screen opens on the tab of that kind.
 */
public final class AppDetailActivity extends BaseDetailActivity {
    public static int classMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppDetailBinding detailBinding = ActivityAppDetailBinding.inflate(getLayoutInflater());
        binding = detailBinding;
        setContentView(detailBinding.root);
        setSupportActionBar(detailBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        detailBinding.toolbar.setNavigationOnClickListener(v -> finish());

        String packageName = getIntent().getStringExtra("android.intent.extra.PACKAGE_NAME");
        PackageInfo packageInfo;
        try {
            packageInfo = DiffRenderer.getPackageInfo(packageName, PACKAGE_FLAGS, 0);
        } catch (Exception e) {
            // Not installed (any more): nothing to show.
            Toast.makeText(this, R.string.not_found, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showPackage(packageInfo);
        // The title opens the app-info sheet: launch, settings, share.
        detailBinding.detailsTitle.setOnClickListener(v -> {
            AppInfoBottomSheetDialogFragment sheet = new AppInfoBottomSheetDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("android.intent.extra.PACKAGE_NAME", packageName);
            sheet.setArguments(arguments);
            sheet.show(getSupportFragmentManager(), AppInfoBottomSheetDialogFragment.class.getName());
        });
        int refType = getIntent().getIntExtra("EXTRA_REF_TYPE", 0);
        if (getIntent().getStringExtra("EXTRA_REF_NAME") != null && types.contains(refType)) {
            // The tab is selected once the tabs are laid out.
            detailBinding.root.post(new ActionRunnable(this, types.indexOf(refType), 0));
        }
    }
}
