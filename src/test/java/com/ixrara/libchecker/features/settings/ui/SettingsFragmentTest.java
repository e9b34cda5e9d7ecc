/*
 * Drives the settings page inside the home screen under Robolectric. open starts the activity with
 * the preferences action, waits for the SettingsFragment view, then forces a 1080 by 4000 layout
 * of its list so that row can find a child view for each preference key. Tests click those rows,
 * then check the preferences file, the package manager's component state, dialogs found by their
 * class-name tag, and the rules file in the app's database folder. The cloud rules tests point the
 * apiBaseUrl preference at a loopback server started in serve, whose stop action joins stops for
 * close to run.
 */
package com.ixrara.libchecker.features.settings.ui;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.clearDatabase;
import static com.brilavia.android.apksearcher.TestSupport.md5;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityMainBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.ixrara.libchecker.api.LocalApiServer;
import com.ixrara.libchecker.features.applist.detail.ui.ApkDetailActivity;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.sun.net.httpserver.HttpServer;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppItem;
import unnamed.TintedTextView;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The preferences file the settings page writes to, read back here to see a change land; mode
     * 0 is MODE_PRIVATE.
     */
    private final SharedPreferences preferences = app.getSharedPreferences("com.example.android.apksearcher_preferences", 0);
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Shutdown actions of the servers that serve starts, run after every screen is torn down.
     */
    private final List<Runnable> stops = new ArrayList<>();
    /**
     * The activity from the latest open; page and stored both read from it.
     */
    private AppListActivity activity;

    @Before
    public void emptyStores() throws Exception {
        // The database and the rules file outlive a test in this process.
        clearDatabase();
        // With the file deleted, rules writes the only local copy a test sees.
        app.getDatabasePath("lcrules_database").delete();
    }

    @After
    public void close() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        // Each server started by serve is stopped here, after the screens that may have used it
        // are destroyed.
        for (Runnable stop : stops) {
            stop.run();
        }
    }

    /** The settings page, opened as the home screen hands it on. */
    private SettingsFragment open() throws InterruptedException {
        Intent intent = new Intent(app, AppListActivity.class).setAction("android.intent.action.APPLICATION_PREFERENCES");
        ActivityController<AppListActivity> controller = Robolectric.buildActivity(AppListActivity.class, intent).setup();
        started.add(controller);
        activity = controller.get();
        // The pager adds the page after setup returns, so the fragment and its root view are
        // polled for rather than read at once.
        await(() -> page() != null && page().rootView != null);
        RecyclerView list = page().getListView();
        // A layout this tall lets every preference row bind, since row searches only the children
        // the list has laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return page();
    }

    private SettingsFragment page() {
        // Gives the first SettingsFragment among the activity's fragments, or null while the pager
        // has not added it yet.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                return (SettingsFragment) fragment;
            }
        }
        return null;
    }

    /** The row of the setting with this key. */
    private static View row(SettingsFragment page, String key) {
        RecyclerView list = page.getListView();
        PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) list.getAdapter();
        // Each laid-out child is mapped through its adapter position back to its Preference so the
        // keys can be compared; a key with no laid-out row fails the test with an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (key.equals(adapter.getItem(list.getChildAdapterPosition(child)).getKey())) {
                return child;
            }
        }
        throw new AssertionError("no row " + key);
    }

    private static <T extends DialogFragment> T shown(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        // A dialog fragment's show is committed as a pending transaction, so that transaction runs
        // before the lookup by the class's full name.
        manager.executePendingTransactions();
        T dialog = type.cast(manager.findFragmentByTag(type.getName()));
        assertNotNull(type.getSimpleName(), dialog);
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    @Test
    public void thePageShowsItsSettingsAndKeepsAChange() throws Exception {
        // records collects the logged events; clearing it first means the later contains check
        // only sees this test's events.
        MobclickAgent.records.clear();
        SettingsFragment page = open();
        View colorful = row(page, "colorfulIcon");
        TextView title = colorful.findViewById(android.R.id.title);
        assertEquals("Colorful icons", title.getText().toString());
        // The analysis theme inflates the page's views through MaterialViewInflater.
        assertTrue(title instanceof TintedTextView);
        SwitchCompat toggle = colorful.findViewById(R.id.switchWidget);
        assertTrue(toggle.isChecked());
        for (String key : new String[] {"apkAnalytics", "libRefThreshold", "cloudRules", "reloadApps", "getUpdates"}) {
            row(page, key);
        }

        colorful.performClick();
        // The preference is written after the click, so it is polled until false; the default of
        // true keeps a missing key from ending the wait early.
        await(() -> !preferences.getBoolean("colorfulIcon", true));
        assertFalse(toggle.isChecked());
        // The record list is the assertion message, so a failure shows every event that was
        // logged.
        assertTrue(MobclickAgent.records.toString(), MobclickAgent.records.contains("onEventObject settings {colorfulIcon=false}"));
    }

    @Test
    public void scrollingThePageFoldsTheAppBarAndItsTopUnfoldsIt() throws Exception {
        RecyclerView list = open().getListView();
        AppBarLayout appbar = ((ActivityMainBinding) activity.binding).appbar;
        // A 300 px high list is shorter than its content, so a 150 px scroll really moves it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 150);
        // Idling a second of main-looper time lets the app bar settle before getTop is read; fully
        // folded, its top sits at minus its total scroll range.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(-appbar.getTotalScrollRange(), appbar.getTop());
        list.scrollBy(0, -150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, appbar.getTop());
    }

    @Test
    public void theApkAnalysisSwitchTurnsTheApkScreenOffAndOn() throws Exception {
        SettingsFragment page = open();
        PackageManager packageManager = app.getPackageManager();
        ComponentName apkScreen = new ComponentName(app, ApkDetailActivity.class);
        // Each click flips the switch, so the first click turns the APK screen component off and
        // the second turns it on again.
        row(page, "apkAnalytics").performClick();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(apkScreen));
        row(page, "apkAnalytics").performClick();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(apkScreen));
    }

    @Test
    public void theThresholdDialogSetsTheLibraryReferenceThreshold() throws Exception {
        SettingsFragment page = open();
        row(page, "libRefThreshold").performClick();
        AlertDialog dialog = (AlertDialog) shown(activity.getSupportFragmentManager(), LibThresholdDialogFragment.class).getDialog();
        Slider slider = dialog.findViewById(R.id.lib_ref_threshold_slider);
        // The slider opens at 2; the 0f delta asks for an exact float match.
        assertEquals(2f, slider.getValue(), 0f);
        slider.setValue(5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the positive button posted before the preference is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, preferences.getInt("libRefThreshold", 0));
    }

    @Test
    public void reloadAppsAsksThenReadsTheInstalledAppsAgain() throws Exception {
        // Installed before open, so the home screen's first load already holds alpha; beta is
        // installed afterwards and must stay out until the reload is confirmed.
        install("com.example.alpha");
        SettingsFragment page = open();
        await(() -> stored().contains("com.example.alpha"));
        install("com.example.beta");

        row(page, "reloadApps").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Checked while the dialog is still up: the click alone has not read the apps again.
        assertFalse(stored().contains("com.example.beta"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> stored().contains("com.example.beta"));
    }

    @Test
    public void getUpdatesOpensTheUpdateChannelDialog() throws Exception {
        SettingsFragment page = open();
        row(page, "getUpdates").performClick();
        // This dialog belongs to the settings page, so it is looked up in the page's child
        // fragment manager rather than the activity's.
        AlertDialog dialog = (AlertDialog) shown(page.getChildFragmentManager(), InAppUpdateDialogFragment.class).getDialog();
        ChipGroup channels = dialog.findViewById(R.id.update_channels);
        // The stable channel is the chip that is checked when the dialog opens.
        assertEquals(R.id.update_channel_stable, channels.getCheckedChipId());
    }

    @Test
    public void cloudRulesDownloadANewerDatabaseAndPutItInPlace() throws Exception {
        // The local and served contents differ, and the digest named is that of the served file,
        // so the test expects Update to be enabled and its download to replace the local file.
        File local = rules("old rules");
        Path served = Files.createTempFile("lcrules", ".db");
        Files.write(served, "new rules".getBytes(StandardCharsets.UTF_8));
        serve(served, null);

        Button update = openCloudRules(md5("new rules"));
        assertTrue(update.isEnabled());
        update.performClick();
        // The download finishes later than the click, so the file is polled until it holds the
        // served bytes.
        await(() -> "new rules".equals(read(local)));
    }

    @Test
    public void cloudRulesThatAreNotNewerAreNotDownloaded() throws Exception {
        // Both files hold the same bytes and the digest is theirs, so Update stays disabled and
        // the local file is left as it was.
        File local = rules("same rules");
        Path served = Files.createTempFile("lcrules", ".db");
        Files.write(served, "same rules".getBytes(StandardCharsets.UTF_8));
        serve(served, null);

        Button update = openCloudRules(md5("same rules"));
        assertFalse(update.isEnabled());
        assertEquals("same rules", read(local));
    }

    @Test
    public void aDownloadWithTheWrongDigestKeepsTheOldRules() throws Exception {
        File local = rules("old rules");
        Path served = Files.createTempFile("lcrules", ".db");
        Files.write(served, "tampered rules".getBytes(StandardCharsets.UTF_8));
        // The server names the digest of other rules than those it serves.
        serve(served, md5("new rules"));

        // The digest shown is that of "new rules", but the body downloaded is "tampered rules";
        // the test waits for the error toast, then expects the old file unchanged.
        Button update = openCloudRules(md5("new rules"));
        update.performClick();
        await(() -> app.getString(R.string.toast_cloud_rules_update_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("old rules", read(local));
    }

    /** Opens the cloud rules dialog and waits for the server's digest; gives its Update button. */
    private Button openCloudRules(String remote) throws Exception {
        SettingsFragment page = open();
        row(page, "cloudRules").performClick();
        // Looked up like the update dialog: in the page's child fragment manager, under the
        // class's full name.
        AlertDialog dialog = (AlertDialog) shown(page.getChildFragmentManager(), CloudRulesDialogFragment.class).getDialog();
        TextView remoteVersion = dialog.findViewById(R.id.rules_remote_version);
        // The server's digest arrives after the dialog shows, so the remote version text is polled
        // until it contains that digest.
        await(() -> remoteVersion.getText().toString().contains(remote));
        return dialog.findViewById(R.id.rules_update);
    }

    /** Serves the rules: the replacement server, or one that names the given digest instead. */
    private void serve(Path rules, String digest) throws Exception {
        String baseUrl;
        // A null digest serves the file through LocalApiServer. Otherwise a JDK HttpServer answers
        // two paths itself: the md5 path with a JSON object naming the given digest, and the rules
        // path with the file's bytes.
        if (digest == null) {
            LocalApiServer server = new LocalApiServer(rules, 0);
            server.start();
            stops.add(server::stop);
            baseUrl = server.baseUrl();
        } else {
            // Port 0 lets the system pick a free port on the loopback address, and the real port
            // is read back for the base URL; a backlog of 0 takes the system default.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/cloud/md5/v4", exchange -> answer(exchange, ("{\"md5\":\"" + digest + "\"}").getBytes(StandardCharsets.UTF_8)));
            server.createContext("/cloud/rules/v4", exchange -> answer(exchange, Files.readAllBytes(rules)));
            server.start();
            stops.add(() -> server.stop(0));
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        // commit writes at once, so the URL is in place before the dialog opens and asks the
        // server.
        preferences.edit().putString("apiBaseUrl", baseUrl).commit();
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws java.io.IOException {
        // The body's length is sent as the Content-Length before the body itself; closing the
        // response stream in the try ends the exchange.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private File rules(String content) throws Exception {
        File file = app.getDatabasePath("lcrules_database");
        // The databases folder may not exist yet in a fresh app, so it is created before the
        // write.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // A missing or unreadable file reads as null, so a poll that compares with equals
            // keeps waiting instead of throwing.
            return null;
        }
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Only FLAG_HAS_CODE is set, so no system flag bit is on.
        info.applicationInfo.flags = ApplicationInfo.FLAG_HAS_CODE;
        shadowOf(ApplicationProvider.<Application>getApplicationContext().getPackageManager()).installPackage(info);
    }

    private List<String> stored() {
        List<String> names = new ArrayList<>();
        // dbItems may have no value yet; that gives an empty list, so polls keep waiting.
        List<AppItem> items = activity.getHomeViewModel().dbItems.getValue();
        if (items != null) {
            for (AppItem item : items) {
                names.add(item.packageName);
            }
        }
        return names;
    }
}
