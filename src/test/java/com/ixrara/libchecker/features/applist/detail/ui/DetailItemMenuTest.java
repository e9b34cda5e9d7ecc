/*
 * Tests of the menus that a long press opens on detail rows. A native library row offers copy,
 * extract, ELF information and statistics, and each action is checked by its clipboard text, file,
 * dialog or started activity. With two static integration flags switched on, an activity row gains
 * two more items, and the intents they send are checked. longPressFirstRow opens the menu dialog,
 * items reads its labels in order, and choose clicks an item by label. The flags are static, so
 * @After switches them off again.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AnywhereIntegration;
import unnamed.BlockerIntegration;

@RunWith(RobolectricTestRunner.class)
public class DetailItemMenuTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void install() throws Exception {
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .installPackage(TestApk.packageInfo(TestApk.write(folder.getRoot())));
    }

    @After
    public void integrationsOff() {
        // The flags are static fields shared across tests; resetting them keeps extra items out of
        // menus in later tests.
        BlockerIntegration.enabled = false;
        AnywhereIntegration.enabled = false;
    }

    /** Long-presses the list's first row and returns the menu that opens. */
    private static ListView longPressFirstRow(RecyclerView list) {
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is the most recently shown AlertDialog. The idle before it lets the dialog
        // show.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    private static List<String> items(ListView menu) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Labels are read from the adapter's items with String.valueOf, in menu order.
            items.add(String.valueOf(menu.getAdapter().getItem(i)));
        }
        return items;
    }

    private static void choose(ListView menu, String item) {
        // The position comes from the label's index in items, so clicks follow the menu's own
        // order.
        int position = items(menu).indexOf(item);
        // The adapter's view for that position is passed as the clicked view, with the position
        // also used as the row id. The idle afterwards lets the chosen action's dialog, toast or
        // activity start take effect.
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNativeLibrarysMenuCopiesExtractsAndShowsItsElfInformation() throws Exception {
        AppDetailActivity activity = AppDetailActivityTest.open(TestApk.PACKAGE);
        RecyclerView natives = AppDetailActivityTest.showTab(activity, 0);
        AppDetailActivityTest.waitFor(() -> natives.getChildAt(0) instanceof unnamed.NativeLibItemView);

        ListView menu = longPressFirstRow(natives);
        // The exact items and their order are asserted, so adding or reordering items means
        // changing this list.
        assertEquals(List.of("Copy", "Extract ELF file", "ELF information", "Statistics"), items(menu));
        choose(menu, "Copy");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("libtest.so", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        // Each action is chosen from a freshly opened menu.
        choose(longPressFirstRow(natives), "Extract ELF file");
        // The library is written into the app's external Downloads folder under its own file name,
        // and the test expects 120 bytes there.
        File extracted = new File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "libtest.so");
        assertEquals(120, extracted.length());
        assertEquals("Extracted to " + extracted.getPath(), ShadowToast.getTextOfLatestToast());

        choose(longPressFirstRow(natives), "ELF information");
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) info.findViewById(android.R.id.message)).getText().toString();
        // The message opens with the entry's path inside the APK. The page size of 16384 bytes,
        // that is 16 × 1024, matches the "16 KB" tag on the row.
        assertTrue(message, message.startsWith("lib/arm64-v8a/libtest.so") && message.contains("Page size: 16384"));

        choose(longPressFirstRow(natives), "Statistics");
        // The statistics screen is started from the application context and gets the library name
        // as its reference extra.
        Intent statistics = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("com.ixrara.libchecker.features.statistics.ui.LibReferenceActivity", statistics.getComponent().getClassName());
        assertEquals("libtest.so", statistics.getStringExtra("EXTRA_REF_NAME"));
    }

    @Test
    public void anActivitysMenuSendsTheBlockerAndAnywhereIntents() throws Exception {
        // The flags must be on before the screen opens so the activity row's menu includes both
        // items.
        BlockerIntegration.enabled = true;
        AnywhereIntegration.enabled = true;
        AppDetailActivity activity = AppDetailActivityTest.open(TestApk.PACKAGE);
        RecyclerView activities = AppDetailActivityTest.showTab(activity, 2);
        AppDetailActivityTest.waitFor(() -> activities.getChildAt(0) instanceof unnamed.ComponentItemView);
        String component = TestApk.PACKAGE + ".MainActivity";

        // Blocker can't tell what it blocks here, so the item offers to unblock.
        ListView menu = longPressFirstRow(activities);
        // The blocker item reads "Unblock" here, as the comment above says.
        assertEquals(List.of("Copy", "Statistics", "Unblock in Blocker", "Open in Anywhere- editor"), items(menu));
        choose(menu, "Unblock in Blocker");
        // Both integration intents are started from the activity, so they are read from its shadow
        // instead of the application's.
        Intent blocker = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.merxury.blocker.action.UNBLOCK_COMPONENT", blocker.getAction());
        assertEquals(component, blocker.getStringExtra(Intent.EXTRA_COMPONENT_NAME));

        choose(longPressFirstRow(activities), "Open in Anywhere- editor");
        Intent anywhere = shadowOf(activity).getNextStartedActivity();
        // The second intent is aimed at a package, and it carries the component name in the param2
        // query parameter of its data URI.
        assertEquals("com.absinthe.anywhere_", anywhere.getPackage());
        assertEquals(component, anywhere.getData().getQueryParameter("param2"));
    }
}
