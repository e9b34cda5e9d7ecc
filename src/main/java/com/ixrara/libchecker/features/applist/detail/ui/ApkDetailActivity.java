/*
 * Shows an APK named by the intent: for ACTION_SEND the shared EXTRA_STREAM, otherwise the
 * intent's data. An http or https URI goes to loadApkManifest with a header that first shows the
 * loading text and later a label, and showManifest turns a parsed manifest into a hand-built
 * PackageInfo. Any other URI is copied to one cache file on IO and parsed with
 * getPackageArchiveInfo. The result is then shown on Main, or the screen toasts and closes when
 * nothing could be read. Both showManifest and the file path end in showPackage.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.DetailBinding;
import unnamed.DetailCoroutineKt;
import unnamed.LibDetailItem;
import unnamed.ManifestPreview;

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

        // Either value can be null, with no stream shared or no data given; that leads to the
        // toast-and-close path below.
        Uri uri = Intent.ACTION_SEND.equals(getIntent().getAction())
                ? getIntent().getParcelableExtra(Intent.EXTRA_STREAM) : getIntent().getData();
        // An APK on a server is never downloaded here; content and file URIs fall through to the
        // copy path.
        if (uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            // Only the manifest of an APK on a server is read.
            DetailBinding header = new DetailBinding() {
                @Override
                public void showLoading() {
                    detailBinding.detailsTitle.appNameView.setText(R.string.loading);
                }

                @Override
                public void updateItem(String label, Context context, LibDetailItem item) {
                    detailBinding.detailsTitle.appNameView.setText(label);
                }
            };
            // The loading text shows at once, before the IO work starts.
            header.showLoading();
            String url = uri.toString();
            // The raw Continuation cast passes this coroutine's continuation into the suspend
            // call; the return below skips the copy path.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> DetailCoroutineKt.loadApkManifest(this, url, header, (Continuation) continuation));
            return;
        }
        // The file is copied and read on IO; the screen shows it, or closes, on Main.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Stays null when there is no URI, the copy or parse throws, or the file isn't a
            // package the system can parse.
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
            // An effectively final copy that the Main lambda below can capture.
            PackageInfo read = packageInfo;
            // Toast, finish and showPackage touch the UI, so they run on the main dispatcher;
            // withContext's value is the coroutine's result.
            return BuildersKt.withContext(Dispatchers.getMain(), (mainScope, mainContinuation) -> {
                if (read == null) {
                    Toast.makeText(this, R.string.not_found, Toast.LENGTH_SHORT).show();
                    finish();
                    return Unit.INSTANCE;
                }
                showPackage(read);
                return Unit.INSTANCE;
            }, (Continuation) continuation);
        });
    }

    private File copyToCache(Uri uri) throws Exception {
        // Every APK goes to the same apk_analytics/temp.apk, so each copy overwrites the one
        // before; mkdirs' result is ignored because the folder may already exist.
        File dir = new File(getCacheDir(), "apk_analytics");
        dir.mkdirs();
        File apk = new File(dir, "temp.apk");
        // Both streams close when the block ends, even when reading fails; the exception reaches
        // the caller's catch.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; the loop stops only then.
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        return apk;
    }

    /**
     * Shows the manifest read from a URL: the package it declares, its components, permissions and
     * metadata (the APK's files are not there to read).
     */
    public void showManifest(DetailBinding header) {
        // manifest is whatever the view model holds; PackageInfo fields not set below keep their
        // defaults.
        ManifestPreview manifest = detailViewModel().manifest;
        PackageInfo info = new PackageInfo();
        info.packageName = manifest.packageName;
        info.versionName = manifest.versionName;
        info.setLongVersionCode(manifest.versionCode);
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = manifest.packageName;
        // With no resources to load a label from, the package name serves as the app's label.
        app.nonLocalizedLabel = manifest.packageName;
        app.targetSdkVersion = manifest.targetSdk;
        app.minSdkVersion = manifest.minSdk;
        app.flags = ApplicationInfo.FLAG_HAS_CODE;
        app.metaData = new Bundle();
        for (Map.Entry<String, String> entry : manifest.metadata.entrySet()) {
            app.metaData.putString(entry.getKey(), entry.getValue());
        }
        info.applicationInfo = app;
        // Receivers are built as ActivityInfo objects, the type PackageInfo.receivers holds.
        info.activities = components(manifest.activities, app, new ActivityInfo[0]);
        info.receivers = components(manifest.receivers, app, new ActivityInfo[0]);
        info.services = components(manifest.services, app, new ServiceInfo[0]);
        info.providers = components(manifest.providers, app, new ProviderInfo[0]);
        info.requestedPermissions = manifest.permissions.toArray(new String[0]);
        showPackage(info);
    }

    /**
     * The empty array picks both the subclass made for each name and the type of the array
     * returned, so it must match the PackageInfo field being filled; an empty name list gives an
     * empty array.
     */
    private static <T extends ComponentInfo> T[] components(List<String> names, ApplicationInfo app, T[] type) {
        List<ComponentInfo> components = new ArrayList<>();
        for (String name : names) {
            // ServiceInfo and ProviderInfo arrays get their own class and anything else gets
            // ActivityInfo; for package com.example, .Main becomes com.example.Main, while a full
            // name is kept as it is.
            ComponentInfo component = type instanceof ServiceInfo[] ? new ServiceInfo()
                    : type instanceof ProviderInfo[] ? new ProviderInfo() : new ActivityInfo();
            // A name starting with "." is relative to the package.
            component.name = name.startsWith(".") ? app.packageName + name : name;
            component.packageName = app.packageName;
            component.applicationInfo = app;
            components.add(component);
        }
        // Given a zero-length array, toArray allocates a new one of the same runtime type, sized
        // to the list.
        return components.toArray(type);
    }
}
