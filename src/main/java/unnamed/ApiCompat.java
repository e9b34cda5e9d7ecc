/*
 * Static one-line wrappers around the newer, class-typed forms of platform calls: own package
 * lookup with PackageInfoFlags, typed Parcelable and Serializable extraction from bundles and
 * intents, accessibility node queries, app locales and shortcut surface exclusion. Callers must
 * reach them only on platform releases that provide these overloads.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class ApiCompat {
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Looks up the calling app's own package with no extra flags; a failed lookup surfaces as
        // NameNotFoundException.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static Object getParcelableExtraCompat(Intent intent, String str, Class cls) {
        return intent.getParcelableExtra(str, cls);
    }

    public static Serializable getSerializableDiffItem(Bundle bundle) {
        // Key is fixed, and the stored value must be a SnapshotDiffItem, otherwise the typed call
        // yields null.
        return bundle.getSerializable("EXTRA_DIFF_ITEM", SnapshotDiffItem.class);
    }

    public static Serializable getSerializableEntity(Intent intent) {
        // Same type check against SnapshotDiffItem, under the intent extra key EXTRA_ENTITY.
        return intent.getSerializableExtra("EXTRA_ENTITY", SnapshotDiffItem.class);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static LocaleList getApplicationLocales2(Object obj) {
        // The argument must be a LocaleManager; any other type throws ClassCastException.
        return ((LocaleManager) obj).getApplicationLocales();
    }

    public static void setExcludedFromSurfaces(ShortcutInfo.Builder builder) {
        // Passing 0 sets no exclusion flags, so the shortcut is excluded from no surface.
        builder.setExcludedFromSurfaces(0);
    }
}
