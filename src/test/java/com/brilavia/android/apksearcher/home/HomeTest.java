/*
 * Drives MainActivity, the tools home, under Robolectric after a granted policy result is
 * submitted and the application re-run. Tests open the activity through open, which keeps it in
 * home, then read the Compose semantics tree under its decor view. texts gathers the first text of
 * each node in tree order. click finds the first node in a depth-first walk that has a click
 * action and shows the label, and then invokes that action. Results are checked through the
 * intents the shadow application records and the latest toast. The tests cover the splash
 * hand-off, the tile list, the helper tiles, the developer-options and settings fall-backs, and
 * the dynamic shortcuts.
 */
package com.brilavia.android.apksearcher.home;

import static com.brilavia.android.apksearcher.TestSupport.composeRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.base.WebViewActivity;
import com.ixrara.libchecker.features.chart.ui.ChartActivity;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.umeng.commonsdk.UMConfigure;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tools home, as a launch after consent reaches it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private MainActivity home;

    @Before
    public void agreed() {
        // Submitting the grant and then re-running onCreate lets the application's start-up run
        // again with the grant already recorded, before any screen opens.
        UMConfigure.submitPolicyGrantResult(app, true);
        app.onCreate();
    }

    private MainActivity open(Intent intent) {
        home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // One idle second lets posted and delayed main-thread work settle before the tree is read
        // or started intents are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    private SemanticsNode root() {
        // The unmerged tree keeps each text node separate instead of folding it into its clickable
        // parent, which texts and tile rely on.
        return composeRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static void texts(SemanticsNode node, List<String> out) {
        List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            // Only the first entry of a node's Text list is taken. A node without Text adds
            // nothing, but its children are still walked.
            out.add(text.get(0).toString());
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, out);
        }
    }

    /** Clicks the tile that shows the label, as a tap on it does. */
    private void click(String label) {
        SemanticsNode tile = tile(root(), label);
        assertNotNull(label, tile);
        // Invoking the onClick action's lambda does what a tap would; idling afterwards runs
        // whatever the click posted.
        AccessibilityAction<Function0<Boolean>> onClick = (AccessibilityAction<Function0<Boolean>>) tile.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SemanticsNode tile(SemanticsNode node, String label) {
        List<String> inside = new ArrayList<>();
        texts(node, inside);
        // A node's texts include its descendants', and the walk is preorder, so the outermost
        // clickable node holding the label wins. A label must therefore sit in only one clickable
        // node.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && inside.contains(label)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = tile(child, label);
            if (found != null) {
                return found;
            }
        }
        // Null when no clickable node shows the label; click then fails its assertion with the
        // label as the message.
        return null;
    }

    @Test
    public void theSplashHandsOnToHomeAndSwallowsBackAndHome() {
        // The splash must hand on to home with NEW_TASK and CLEAR_TOP together, finish itself, and
        // report Back and Home as handled.
        SplashLaunch launch = SplashLaunch.start(app);
        assertEquals(MainActivity.class.getName(), launch.next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, launch.next.getFlags());
        assertTrue(launch.splash.isFinishing());
        assertTrue(launch.splash.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null));
        assertTrue(launch.splash.onKeyDown(android.view.KeyEvent.KEYCODE_HOME, null));
    }

    @Test
    public void homeShowsTheHelpersAndTheSystemSettingsTiles() {
        open(new Intent(app, MainActivity.class));
        List<String> shown = new ArrayList<>();
        texts(root(), shown);
        // The list is exact and ordered in tree order, so adding, removing, renaming or moving any
        // tile or heading changes it.
        assertEquals(List.of("APK Searcher", "开发助手", "应用列表", "IP 地址", "构建配置", "系统设置", "应用管理", "开发者选项",
                "未知来源", "悬浮窗", "通知", "通知使用权", "WLAN", "VPN", "蓝牙", "NFC", "定位", "日期和时间", "语言", "存储", "显示",
                "电池", "输入法", "无障碍"), shown);
    }

    @Test
    public void theHelperTilesOpenTheAppListTheIpPageAndTellBuildConfigIsUnknown() {
        open(new Intent(app, MainActivity.class));
        // Clears intents recorded while opening, so each getNextStartedActivity below returns the
        // clicked tile's own intent.
        shadowOf(app).clearNextStartedActivities();
        click("应用列表");
        assertEquals(AppListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click("IP 地址");
        Intent ip = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), ip.getComponent().getClassName());
        assertEquals("https://iplark.com/", ip.getStringExtra("url"));
        assertEquals("IP 地址", ip.getCharSequenceExtra("title").toString());
        click("构建配置");
        // The build-config tile starts nothing; it only shows a toast.
        assertEquals("暂未支持", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void developerOptionsOffToastsAndOpensDeviceInfoOnOpensThem() {
        open(new Intent(app, MainActivity.class));
        shadowOf(app).clearNextStartedActivities();
        // The global development_settings_enabled value picks the branch. With 0 the tile shows a
        // toast and opens device info; with 1 it opens developer settings directly.
        Settings.Global.putInt(app.getContentResolver(), "development_settings_enabled", 0);
        click("开发者选项");
        assertEquals("请先开启开发者选项", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        Settings.Global.putInt(app.getContentResolver(), "development_settings_enabled", 1);
        click("开发者选项");
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aSettingsTileOpensItsPageOrFallsBackWhenNoneAnswers() {
        open(new Intent(app, MainActivity.class));
        shadowOf(app).clearNextStartedActivities();
        click("WLAN");
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // With only the settings app's notification-access screen there, the listener tile falls
        // back to it; with no screen at all, a tile tells the user.
        shadowOf(app).checkActivities(true);
        ComponentName access = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(access);
        // The MAIN filter makes the registered settings activity resolvable, so the
        // notification-access tile can fall back to it.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(access, new IntentFilter(Intent.ACTION_MAIN));
        click("通知使用权");
        assertEquals(access, shadowOf(app).getNextStartedActivity().getComponent());
        click("蓝牙");
        // No activity answers the Bluetooth intent now that checks are on, so its tile reports the
        // missing page by toast instead.
        assertEquals("未找到该页面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeRegistersTheThreeShortcutsAndHandsTheActionsOnToTheAppList() {
        open(new Intent(app, MainActivity.class));
        Map<String, Intent> shortcuts = new HashMap<>();
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            shortcuts.put(shortcut.getId(), shortcut.getIntent());
        }
        // Exactly three dynamic shortcuts, keyed by id. The statistics shortcut is matched only by
        // its action, the other two by target class.
        assertEquals(3, shortcuts.size());
        assertEquals(ChartActivity.class.getName(), shortcuts.get("start_chart").getComponent().getClassName());
        assertEquals("com.ixrara.libchecker.intent.action.START_STATISTICS", shortcuts.get("start_statistics").getAction());
        assertEquals(AppListActivity.class.getName(), shortcuts.get("start_snapshot").getComponent().getClassName());
        assertEquals("com.ixrara.libchecker.intent.action.START_SNAPSHOT", shortcuts.get("start_snapshot").getAction());

        shadowOf(app).clearNextStartedActivities();
        // Opening home with the snapshot action must forward to the app list, keeping the same
        // action on the forwarded intent.
        open(new Intent("com.ixrara.libchecker.intent.action.START_SNAPSHOT").setClass(app, MainActivity.class));
        Intent forwarded = shadowOf(app).getNextStartedActivity();
        assertEquals(AppListActivity.class.getName(), forwarded.getComponent().getClassName());
        assertEquals("com.ixrara.libchecker.intent.action.START_SNAPSHOT", forwarded.getAction());
    }
}
