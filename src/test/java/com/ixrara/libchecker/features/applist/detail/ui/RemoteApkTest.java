/*
 * Tests that an APK served over HTTP is read and shown on the detail screen. A zip is built in
 * memory with an all-zero classes.dex and a binary manifest written with TestApk.Axml. The zip is
 * served by the JDK's HttpServer on the loopback address, which answers HEAD with the full length
 * and Range requests with the slice asked for. The test checks that an https link ending in .apk
 * resolves to ApkDetailActivity. It then opens the served URL and waits for the header, the
 * version and the rows in two tabs.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RemoteApkTest {
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    /** Serves the bytes on this machine, answering HEAD and range requests. */
    private String serve(byte[] apk) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            // Advertises that ranged reads are accepted.
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            String range = exchange.getRequestHeaders().getFirst("Range");
            byte[] body = apk;
            int code = 200;
            if (range != null) {
                // Parses "bytes=first-last", where last is inclusive, and clamps last to the final
                // byte. For example, "bytes=0-99" on a 50-byte APK gives last 49, so bytes 0 to 49
                // are returned with code 206.
                String[] bounds = range.substring("bytes=".length()).split("-");
                int first = Integer.parseInt(bounds[0]);
                int last = Math.min(Integer.parseInt(bounds[1]), apk.length - 1);
                body = java.util.Arrays.copyOfRange(apk, first, last + 1);
                code = 206;
            }
            if (exchange.getRequestMethod().equals("HEAD")) {
                // HEAD gets the whole file's length whatever the range, and a length of -1 sends
                // no body.
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(apk.length));
                exchange.sendResponseHeaders(200, -1);
            } else {
                // Sends 200 with the whole file, or 206 with the slice.
                exchange.sendResponseHeaders(code, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        // The port is read back from the bound address, since the system chose it.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
    }

    @Test
    public void readsTheManifestOfAnApkAtAUrl() throws Exception {
        TestApk.Axml xml = new TestApk.Axml();
        // Attributes are given as name and value pairs. start and end return the builder, so
        // element calls chain.
        xml.start("manifest", "package", "com.example.remote", "versionCode", "7", "versionName", "2.0");
        xml.start("uses-sdk", "minSdkVersion", "24", "targetSdkVersion", "34").end("uses-sdk");
        xml.start("uses-permission", "name", "android.permission.CAMERA").end("uses-permission");
        xml.start("application");
        xml.start("activity", "name", ".RemoteActivity").end("activity");
        xml.start("meta-data", "name", "com.example.KEY", "value", "v").end("meta-data");
        xml.end("application").end("manifest");
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        // The zip holds 4096 zero bytes as classes.dex, followed by the manifest entry.
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[4096]);
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(xml.bytes());
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(serve(apk.toByteArray())));
        // A link to an APK, http or https, opens the APK analysis.
        PackageManager packageManager = ApplicationProvider.getApplicationContext().getPackageManager();
        Intent https = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/download/app.apk"));
        // Only resolution is checked for the https link; nothing is fetched from it.
        assertEquals(ApkDetailActivity.class.getName(), packageManager.resolveActivity(https, 0).activityInfo.name);
        ActivityInfo resolved = packageManager.resolveActivity(intent, 0).activityInfo;
        // The intent is pointed at the resolved component so that buildActivity gets the same
        // intent that resolution chose.
        intent.setClassName(resolved.packageName, resolved.name);
        ApkDetailActivity activity = Robolectric.buildActivity(ApkDetailActivity.class, intent).setup().get();
        ActivityAppDetailBinding binding = (ActivityAppDetailBinding) activity.binding;
        // The header fills in only after the remote manifest has been read in the background, so
        // the test polls for it.
        AppDetailActivityTest.waitFor(() -> "com.example.remote".equals(binding.detailsTitle.packageNameView.getText().toString()));
        // The version is shown as name followed by code in parentheses: "2.0 (7)".
        assertEquals("2.0 (7)", binding.detailsTitle.versionInfoView.getText().toString());

        RecyclerView activities = AppDetailActivityTest.showTab(activity, 2);
        // The declared short name ".RemoteActivity" appears with the package name prefixed.
        AppDetailActivityTest.waitFor(() -> "com.example.remote.RemoteActivity".equals(AppDetailActivityTest.firstRowName(activities)));
        RecyclerView permissions = AppDetailActivityTest.showTab(activity, 5);
        AppDetailActivityTest.waitFor(() -> "android.permission.CAMERA".equals(AppDetailActivityTest.firstRowName(permissions)));
    }
}
