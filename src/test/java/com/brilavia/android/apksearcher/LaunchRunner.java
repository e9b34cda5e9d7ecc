/*
 * Walks the app's start-up chain under Robolectric. It resolves the launcher intent, then builds
 * and sets up each activity that the intent names and lets the main looper run. For each screen it
 * prints the name, whether the screen is finishing, and every visible text in its window and in
 * its shown dialogs. The next screen comes from the intents the app started, and the loop ends
 * when none is left. Texts come from a recursive walk of the view tree, which switches to the
 * Compose semantics tree at a Compose root.
 */
package com.brilavia.android.apksearcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does on a first run: the manifest's launcher, then each screen the app
 * asks for, printing what each one shows. Run it with
 * {@code mvn -o -q -B test -Dtest=LaunchRunner}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRunner {
    @Test
    public void launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Each pass takes one recorded started intent. Null, meaning no launcher or nothing more
        // started, ends the walk.
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Runs main-thread work posted within one simulated second, so delayed navigation and
            // late content appear before the texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("== " + screen.getSimpleName() + (activity.isFinishing() ? " (closes)" : ""));
            List<View> windows = new ArrayList<>();
            windows.add(activity.getWindow().getDecorView());
            // Only dialogs still showing and owned by this activity count, since the shadow's list
            // keeps every dialog shown during the test.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                    windows.add(dialog.getWindow().getDecorView());
                }
            }
            List<String> texts = new ArrayList<>();
            for (View window : windows) {
                collect(window, texts);
            }
            for (String text : texts) {
                System.out.println("   " + text);
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** The visible texts of a view tree, Compose content included. */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An empty TextView adds nothing. A TextView is not a ViewGroup, so the walk stops there
        // either way.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewRootForTest) {
            // Compose content has no child views to walk, so its texts are read from the unmerged
            // semantics tree instead.
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // A node's Text property is a list, and every entry becomes its own printed line; children
        // are walked whether or not the node has text.
        List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (Object line : text) {
                texts.add(line.toString());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
