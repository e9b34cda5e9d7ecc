/*
 * Opens the settings screen the way the home screen's banner does, then checks its rows, cache
 * size, links, version check and logout. openFromHome records consent, reruns the Application's
 * onCreate and builds MainActivity. It then finds the Compose semantics node that shows the app
 * name and has a click action, invokes that action, and builds SettingsActivity from the intent
 * this started. The cache size is measured off the main thread, so awaitText polls the label until
 * it differs from a given earlier text.
 */
package com.brilavia.android.apksearcher.settings.view;

import static com.brilavia.android.apksearcher.TestSupport.composeRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.base.WebViewActivity;
import com.brilavia.android.apksearcher.home.MainActivity;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, opened from the tools home as a tap on its banner does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private SettingsActivity openFromHome() {
        // Consent comes first, so the home screen starts as it does after the agreement.
        UMConfigure.submitPolicyGrantResult(app, true);
        app.onCreate();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the main looper's clock on by one second, so work posted within that time runs
        // before the semantics tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // In the unmerged tree each node keeps only its own properties, so a match needs a single
        // node that carries both the text and the click action.
        SemanticsNode banner = clickable(composeRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), home.getString(R.string.app_name));
        assertNotNull(banner);
        ((AccessibilityAction<Function0<Boolean>>) banner.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
    }

    /** The clickable node that shows the text. */
    private static SemanticsNode clickable(SemanticsNode node, String text) {
        // getOrNull gives null when the node has no Text property; only the first entry of the
        // text list is compared.
        List<?> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (shown != null && shown.get(0).toString().equals(text) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        // Depth-first search over the children in order; the first match wins, and null means no
        // node in this subtree matched.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The size is measured on a worker thread and shown on the main thread.
    private static String awaitText(TextView view, String unlike) throws InterruptedException {
        // Keeps waiting while the label is empty or still equals unlike, at most 500 rounds of 10
        // ms, then returns whatever the label shows. Passing the earlier size as unlike lets the
        // wait end once clearing changes it.
        for (int i = 0; i < 500 && (view.getText().length() == 0 || view.getText().toString().equals(unlike)); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return view.getText().toString();
    }

    private static Intent clickAndGetStarted(SettingsActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Reads the activity's own queue, and each call takes one started intent from it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theHomeBannerOpensSettingsWithTitleVersionAndRows() {
        SettingsActivity activity = openFromHome();
        assertEquals(activity.getString(R.string.settings_title), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
        assertEquals("v1.0", ((TextView) activity.findViewById(R.id.version_name)).getText().toString());
        for (int row : new int[] {R.id.clear_container, R.id.problem_container, R.id.agreement_container, R.id.policy_container,
                R.id.handle_privacy, R.id.check_version_container, R.id.icp, R.id.logout_btn}) {
            assertEquals(View.VISIBLE, activity.findViewById(row).getVisibility());
        }
        activity.findViewById(R.id.return_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheCacheSizeAndClearsIt() throws Exception {
        // Writes 5000 zero bytes into the cache, so the measured size is above zero before
        // clearing.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "page.bin"))) {
            out.write(new byte[5000]);
        }
        SettingsActivity activity = openFromHome();
        TextView size = activity.findViewById(R.id.tv_clean);
        String before = awaitText(size, "");
        // Compared with the formatter's own text for zero bytes, so the check does not depend on
        // the locale or on how units are worded.
        assertNotEquals(Formatter.formatFileSize(activity, 0L), before);

        activity.findViewById(R.id.clear_container).performClick();
        assertEquals(Formatter.formatFileSize(activity, 0L), awaitText(size, before));
        assertFalse(new File(app.getCacheDir(), "page.bin").exists());
        // Clearing removes the cache contents but leaves the cache directory itself in place.
        assertTrue(app.getCacheDir().isDirectory());
    }

    @Test
    public void theRowsOpenTheirWebPagesAndScreens() {
        SettingsActivity activity = openFromHome();
        Intent agreement = clickAndGetStarted(activity, R.id.agreement_container);
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("file:///android_asset/agreement.html", agreement.getStringExtra("url"));
        assertEquals(activity.getString(R.string.user_agreement), agreement.getCharSequenceExtra("title").toString());
        Intent policy = clickAndGetStarted(activity, R.id.policy_container);
        assertEquals("file:///android_asset/privacy.html", policy.getStringExtra("url"));
        assertEquals(activity.getString(R.string.privacy_policy), policy.getCharSequenceExtra("title").toString());
        // The ICP row opens the public registry page in WebViewActivity under its own title.
        Intent icp = clickAndGetStarted(activity, R.id.icp);
        assertEquals("https://beian.miit.gov.cn/", icp.getStringExtra("url"));
        assertEquals(activity.getString(R.string.icp_title), icp.getCharSequenceExtra("title").toString());
        // The privacy and feedback rows open the app's own screens.
        assertEquals(PrivacyActivity.class.getName(), clickAndGetStarted(activity, R.id.handle_privacy).getComponent().getClassName());
        assertEquals(SuggestActivity.class.getName(), clickAndGetStarted(activity, R.id.problem_container).getComponent().getClassName());
    }

    @Test
    public void checkVersionShowsTheNewestToast() {
        SettingsActivity activity = openFromHome();
        activity.findViewById(R.id.check_version_container).performClick();
        assertEquals(activity.getString(R.string.newest_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutHidesTheButtonAndIsKept() {
        SettingsActivity activity = openFromHome();
        View logout = activity.findViewById(R.id.logout_btn);
        logout.performClick();
        // The button hides at once, a toast confirms, and true is stored under "logout" in the
        // activity's MMKV preferences.
        assertEquals(View.GONE, logout.getVisibility());
        assertEquals(activity.getString(R.string.logout_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(((MMKV) activity.preferences.getValue()).getBoolean("logout", false));
    }
}
