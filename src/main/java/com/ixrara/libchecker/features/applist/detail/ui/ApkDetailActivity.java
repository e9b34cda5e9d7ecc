package com.ixrara.libchecker.features.applist.detail.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * The detail screen of an APK file handed to the app (the intent's data, or the stream it shares):
 * the file is copied into the app's cache and read like an installed app. The apkAnalytics setting
 * turns the screen on and off.
 */
public final class ApkDetailActivity extends unnamed.BaseDetailActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppDetailBinding detailBinding = ActivityAppDetailBinding.inflate(getLayoutInflater());
        binding = detailBinding;
        setContentView(detailBinding.root);
        setSupportActionBar(detailBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        detailBinding.toolbar.setNavigationOnClickListener(v -> finish());

        Uri uri = Intent.ACTION_SEND.equals(getIntent().getAction())
                ? getIntent().getParcelableExtra(Intent.EXTRA_STREAM) : getIntent().getData();
        PackageInfo packageInfo = null;
        if (uri != null) {
            try {
                File apk = copyToCache(uri);
                packageInfo = getPackageManager().getPackageArchiveInfo(apk.getPath(), PACKAGE_FLAGS);
                if (packageInfo != null && packageInfo.applicationInfo != null) {
                    // The package's files are the copy.
                    packageInfo.applicationInfo.sourceDir = apk.getPath();
                    packageInfo.applicationInfo.publicSourceDir = apk.getPath();
                }
            } catch (Exception e) {
                Timber.e(e, "Failed to read %s", uri);
            }
        }
        if (packageInfo == null) {
            Toast.makeText(this, R.string.not_found, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showPackage(packageInfo);
    }

    private File copyToCache(Uri uri) throws Exception {
        File dir = new File(getCacheDir(), "apk_analytics");
        dir.mkdirs();
        File apk = new File(dir, "temp.apk");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        return apk;
    }
}
