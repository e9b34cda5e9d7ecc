package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

/**
 * Anywhere-, an app that makes shortcuts to any activity: whether it is installed, and the intent
 * that opens its editor on an activity.
 */
public final class AnywhereIntegration {
    public static final String PACKAGE_NAME = "com.absinthe.anywhere_";
    public static boolean enabled = ComponentIntegrations.isInstalled(AndroidInspectorApplication.instance, PACKAGE_NAME);

    private AnywhereIntegration() {
    }

    public static Intent editorIntent(String packageName, String className) {
        return new Intent(Intent.ACTION_VIEW)
                .setPackage(PACKAGE_NAME)
                .setData(Uri.parse("anywhere://editor?param1=" + Uri.encode(packageName) + "&param2=" + Uri.encode(className)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
