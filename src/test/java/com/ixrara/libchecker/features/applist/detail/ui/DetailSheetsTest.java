/*
 * Tests of the dialogs and bottom sheets reached from the detail screen: permission and signature
 * details, the manifest and install source from the options menu, the feature row's entries, an
 * overlay's target, and the alternative launch sheet. There is no @Before here; open lets each
 * test change the PackageInfo read from the written APK before it is installed. shown idles the
 * main looper, then finds a fragment by its class-name tag. laidOut forces a layout so list rows
 * exist, text reads the first line of an XML sheet, and find searches a view tree depth-first.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.Consumer;

import unnamed.XmlDetailView;

@RunWith(RobolectricTestRunner.class)
public class DetailSheetsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Installs the test package, as changed, and opens its detail screen. */
    private AppDetailActivity open(Consumer<PackageInfo> change) throws Exception {
        // The change is applied before installing, so the package manager and the screen both see
        // the edited fields.
        PackageInfo info = TestApk.packageInfo(TestApk.write(folder.getRoot()));
        change.accept(info);
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(info);
        // Opens by the possibly changed package name.
        return AppDetailActivityTest.open(info.packageName);
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        // The idle commits pending fragment transactions. type.cast returns null when no fragment
        // has the tag, and throws when the fragment is of another class.
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(manager.findFragmentByTag(type.getName()));
    }

    private static String message(DialogFragment dialog) {
        // The message is read from the AlertDialog that backs the DialogFragment, through the
        // platform message id.
        return ((TextView) ((AlertDialog) dialog.getDialog()).findViewById(android.R.id.message)).getText().toString();
    }

    /** The first line an XML sheet shows. */
    private static String text(XmlDetailView view) {
        // The sheet's second child is a list, and the first entry of its adapter's current list is
        // read through toString.
        return ((unnamed.TextLineAdapter) ((RecyclerView) view.getChildAt(1)).getAdapter()).getCurrentList().get(0).toString();
    }

    private static View laidOut(RecyclerView list, int position) {
        // Gives the list a size and a layout pass so its row views exist.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(position);
    }

    @Test
    public void aPermissionRowAndASignatureRowOpenTheirDetails() throws Exception {
        // A single three-byte signature is put on the package.
        AppDetailActivity activity = open(info -> info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})});
        RecyclerView permissions = AppDetailActivityTest.showTab(activity, 5);
        AppDetailActivityTest.waitFor(() -> permissions.getChildAt(0) != null);
        permissions.getChildAt(0).performClick();
        // The permission dialog is shown by the page fragment's child fragment manager, so it is
        // looked up there, not in the activity's manager.
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("f5");
        String permission = message(shown(tab.getChildFragmentManager(), PermissionDetailDialogFragment.class));
        assertTrue(permission, permission.startsWith("android.permission.INTERNET"));

        RecyclerView signatures = AppDetailActivityTest.showTab(activity, 8);
        AppDetailActivityTest.waitFor(() -> signatures.getChildAt(0) != null);
        signatures.getChildAt(0).performClick();
        tab = activity.getSupportFragmentManager().findFragmentByTag("f8");
        SignatureDetailBSDFragment sheet = shown(tab.getChildFragmentManager(), SignatureDetailBSDFragment.class);
        // Not an X.509 certificate: its SHA-256 digest stands for it.
        assertEquals("039058C6F2C0CB492C533B0A4D14EF77CC0F78ABCCCED5287D84A1A2011CFB81", text(sheet.root));
    }

    @Test
    public void theMenuShowsTheManifestAndTheInstallSource() throws Exception {
        // The install source is set before the screen opens, since it is read while the screen is
        // set up.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .setInstallSourceInfo(TestApk.PACKAGE, "com.example.store", "com.example.store");
        AppDetailActivity activity = open(info -> { });
        // Options menu items are clicked by id: 1 opens the manifest sheet and 2 opens the install
        // source sheet.
        shadowOf(activity).clickMenuItem(1);
        String manifest = text(shown(activity.getSupportFragmentManager(), XmlBSDFragment.class).root);
        // The manifest is rebuilt as text with four-space indents, and the activity name is shown
        // as declared, with its leading dot.
        assertTrue(manifest, manifest.startsWith("<manifest package=\"com.example.target\">\n    <application>\n"
                + "        <activity name=\".MainActivity\" />\n"));

        shadowOf(activity).clickMenuItem(2);
        AppInstallSourceBSDFragment source = shown(activity.getSupportFragmentManager(), AppInstallSourceBSDFragment.class);
        // The installer line and the initiator line are the source sheet's second and third
        // children.
        assertEquals("Installed by\ncom.example.store", ((TextView) source.root.getChildAt(1)).getText().toString());
        // Shizuku is an outside app that isn't here.
        assertTrue(((TextView) source.root.getChildAt(2)).getText().toString().startsWith("Install started by\nShizuku isn't installed"));
    }

    @Test
    public void theFeatureRowShowsAnXposedModulesDetailAndTheAppsIcons() throws Exception {
        // Two meta-data entries mark the package as a module with a minimum version of 82, and an
        // icon is set on the first activity. The feature row then shows two entries.
        AppDetailActivity activity = open(info -> {
            info.applicationInfo.metaData.putBoolean("xposedmodule", true);
            info.applicationInfo.metaData.putInt("xposedminversion", 82);
            info.activities[0].icon = android.R.drawable.sym_def_app_icon;
        });
        RecyclerView features = ((ActivityAppDetailBinding) activity.binding).rvToolbar;
        // The feature row is the toolbar's list, rvToolbar, which needs a layout pass before its
        // entries can be read.
        assertEquals("Xposed module", ((TextView) laidOut(features, 0)).getText().toString());
        features.getChildAt(0).performClick();
        String xposed = message(shown(activity.getSupportFragmentManager(), XposedInfoDialogFragment.class));
        assertTrue(xposed, xposed.startsWith("Minimum framework version:\n82"));

        // The app's icon and its activity's: a long press on one saves it.
        assertEquals("Themed and alternative icons", ((TextView) laidOut(features, 1)).getText().toString());
        features.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Themed and alternative icons", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The icon container is found by walking the dialog's decor view. It holds two icons, the
        // app's and the activity's.
        FlexboxLayout icons = find(dialog.getWindow().getDecorView(), FlexboxLayout.class);
        assertEquals(2, icons.getChildCount());
        icons.getChildAt(0).performLongClick();
        // A long press saves the icon and shows a toast that starts with "Saved to ".
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Saved to "));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Checks the view first, then its children in order, and returns the first match. It
        // returns null when nothing in the tree matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anOverlaysTargetOpensItsDetail() throws Exception {
        // The APK goes into its own new folder. The overlay and its target are both built from
        // this one file.
        File apk = TestApk.write(folder.newFolder());
        PackageInfo overlay = TestApk.packageInfo(apk);
        // Both the package and its application are renamed so they agree on the overlay's name.
        overlay.packageName = overlay.applicationInfo.packageName = "com.example.overlay";
        overlay.applicationInfo.flags = 0;
        overlay.activities = null;
        // The target is set reflectively, by field name, on the overlay's PackageInfo.
        PackageInfo.class.getField("overlayTarget").set(overlay, TestApk.PACKAGE);
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(overlay);
        // A fresh PackageInfo from the same APK installs the target under the test package name.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(TestApk.packageInfo(apk));
        AppDetailActivity activity = AppDetailActivityTest.open("com.example.overlay");

        RecyclerView features = ((ActivityAppDetailBinding) activity.binding).rvToolbar;
        // The overlay's first feature entry opens the overlay sheet, whose second child names the
        // target.
        laidOut(features, 0).performClick();
        OverlayDetailBottomSheetDialogFragment sheet = shown(activity.getSupportFragmentManager(), OverlayDetailBottomSheetDialogFragment.class);
        TextView target = (TextView) sheet.root.getChildAt(1);
        assertEquals("Target\n" + TestApk.PACKAGE, target.getText().toString());
        target.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // Clicking the target opens another detail screen, with the target passed as the package
        // name extra.
        assertEquals(TestApk.PACKAGE, detail.getStringExtra("android.intent.extra.PACKAGE_NAME"));
    }

    @Test
    public void aLongPressOnLaunchOffersTheAppsActivities() throws Exception {
        AppDetailActivity activity = open(info -> { });
        ((ActivityAppDetailBinding) activity.binding).detailsTitle.performClick();
        // Clicking the header opens the app info sheet. A long press on its first row, the launch
        // action, opens the alternative launch sheet instead of launching.
        AppInfoBottomSheetDialogFragment info = shown(activity.getSupportFragmentManager(), AppInfoBottomSheetDialogFragment.class);
        laidOut((RecyclerView) info.root.getChildAt(1), 0).performLongClick();
        AlternativeLaunchBSDFragment sheet = shown(activity.getSupportFragmentManager(), AlternativeLaunchBSDFragment.class);
        // The first row of that sheet starts the declared activity directly, so launching works
        // here even though the package has no launcher activity.
        laidOut((RecyclerView) sheet.root.getChildAt(1), 0).performClick();
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(TestApk.PACKAGE + ".MainActivity", started.getComponent().getClassName());
    }
}
