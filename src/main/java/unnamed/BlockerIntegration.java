package unnamed;

import android.content.Context;
import android.content.Intent;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;
import com.ixrara.libchecker.integrations.monkeyking.ShareCmpInfo;

import java.util.List;

/**
 * Blocker, an app that blocks components: whether it is installed, the components it blocks for a
 * package, and the intent that asks it to block or unblock one.
 */
public final class BlockerIntegration {
    public static final String PACKAGE_NAME = "com.merxury.blocker";
    public static boolean enabled = ComponentIntegrations.isInstalled(AndroidInspectorApplication.instance, PACKAGE_NAME);

    private BlockerIntegration() {
    }

    /** The components Blocker blocks in the package, or null when it can't tell. */
    public static List<ShareCmpInfo.Component> loadComponents(Context context, String packageName) {
        return ComponentIntegrations.query(context, PACKAGE_NAME, packageName);
    }

    public static Intent controlIntent(String packageName, String componentName, boolean block) {
        return ComponentIntegrations.controlIntent(PACKAGE_NAME, packageName, componentName, block);
    }
}
