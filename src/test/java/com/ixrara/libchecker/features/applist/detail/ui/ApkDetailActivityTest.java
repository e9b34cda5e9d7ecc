/*
 * Tests the APK detail screen with an APK it receives from outside the app: a file Uri in an
 * ACTION_VIEW intent, or a content stream in an ACTION_SEND intent. The package manager shadow
 * knows the archive only at the cache copy path apk_analytics/temp.apk, so the package name shows
 * only if the screen reads that copy. The helpers waitFor and showTab come from
 * AppDetailActivityTest; the APK file and its PackageInfo come from TestApk.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import unnamed.NativeLibItemView;

@RunWith(RobolectricTestRunner.class)
public class ApkDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void analysesAnApkFileHandedToIt() throws Exception {
        File apk = TestApk.write(folder.getRoot());
        PackageManager packageManager = ApplicationProvider.getApplicationContext().getPackageManager();
        // The copy the screen reads: the package manager knows what the archive declares.
        File copy = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "apk_analytics/temp.apk");
        // Parsing at any other path finds no registered package info.
        shadowOf(packageManager).setPackageArchiveInfo(copy.getPath(), TestApk.packageInfo(apk));

        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .setClass(ApplicationProvider.getApplicationContext(), ApkDetailActivity.class);
        ApkDetailActivity activity = Robolectric.buildActivity(ApkDetailActivity.class, intent).setup().get();
        ActivityAppDetailBinding binding = (ActivityAppDetailBinding) activity.binding;
        // Analysis runs asynchronously; the package name is the first sign that it has finished.
        AppDetailActivityTest.waitFor(() -> binding.detailsTitle.packageNameView.getText().length() > 0);
        assertEquals(TestApk.PACKAGE, binding.detailsTitle.packageNameView.getText().toString());
        // Tab 0 is expected to hold the native library list, whose first row is the library packed
        // in the test APK.
        RecyclerView natives = AppDetailActivityTest.showTab(activity, 0);
        AppDetailActivityTest.waitFor(() -> natives.getChildAt(0) instanceof NativeLibItemView);
        assertEquals("libtest.so", ((NativeLibItemView) natives.getChildAt(0)).getLibName().getText().toString());
        // The parsed package points at the cache copy, not at the file that was handed in.
        assertEquals(copy.getPath(), activity.getViewModel().packageInfo.applicationInfo.sourceDir);
    }

    @Test
    public void readsAnApkSharedThroughAProviderOffTheMainThread() throws Exception {
        File apk = TestApk.write(folder.getRoot());
        Context context = ApplicationProvider.getApplicationContext();
        File copy = new File(context.getCacheDir(), "apk_analytics/temp.apk");
        shadowOf(context.getPackageManager()).setPackageArchiveInfo(copy.getPath(), TestApk.packageInfo(apk));
        // A file manager shares the APK as a stream; the thread that opens it is kept.
        Uri shared = Uri.parse("content://files.example/test.apk");
        // A one-element array lets the lambda record the thread that opens the stream.
        Thread[] reader = new Thread[1];
        // The resolver calls this supplier when the screen opens the content Uri.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(shared, () -> {
            reader[0] = Thread.currentThread();
            try {
                return new FileInputStream(apk);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });

        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, shared)
                .setClass(context, ApkDetailActivity.class);
        ApkDetailActivity activity = Robolectric.buildActivity(ApkDetailActivity.class, intent).setup().get();
        ActivityAppDetailBinding binding = (ActivityAppDetailBinding) activity.binding;
        AppDetailActivityTest.waitFor(() -> binding.detailsTitle.packageNameView.getText().length() > 0);
        assertEquals(TestApk.PACKAGE, binding.detailsTitle.packageNameView.getText().toString());
        // The stream was opened on a thread other than the main looper's.
        assertNotSame(Looper.getMainLooper().getThread(), reader[0]);
    }
}
