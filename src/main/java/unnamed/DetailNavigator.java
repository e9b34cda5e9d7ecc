package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the pages of one app.
 */
public final class DetailNavigator {
    private DetailNavigator() {
    }

    /**
     * Opens the app's detail page; refName and refType name the library the page scrolls to.
     * defaults has the bits 2 and 4 set where refName and refType are left at their defaults
     * (none).
     */
    public static void openAppDetail(Activity activity, AppItem item, String refName, int refType, int defaults) {
        if ((defaults & 2) != 0) {
            refName = null;
        }
        if ((defaults & 4) != 0) {
            refType = 0;
        }
        Intent intent = new Intent()
                .setClassName(activity, "com.ixrara.libchecker.features.applist.detail.ui.AppDetailActivity")
                .putExtra("android.intent.extra.PACKAGE_NAME", item.packageName)
                .putExtra("EXTRA_REF_NAME", refName)
                .putExtra("EXTRA_REF_TYPE", refType);
        activity.startActivity(intent);
    }

    /**
     * Opens the list of the apps that reference a library: its name, the label its rule gives it
     * (or null), its type and the packages.
     */
    public static void openLibReference(Activity activity, String refName, String refLabel, int refType, String[] packages) {
        Intent intent = new Intent()
                .setClassName(activity, "com.ixrara.libchecker.features.statistics.ui.LibReferenceActivity")
                .putExtra("EXTRA_REF_NAME", refName)
                .putExtra("EXTRA_REF_LABEL", refLabel)
                .putExtra("EXTRA_REF_TYPE", refType)
                .putExtra("EXTRA_REF_LIST", packages);
        activity.startActivity(intent);
    }
}
