package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.ixrara.libchecker.integrations.monkeyking.ShareCmpInfo;

import java.util.List;

/**
 * What the component-blocking apps share: each is asked through its content provider
 * (authority: its package name) for a package's components, as ShareCmpInfo JSON under
 * "cmp_list", and takes block and unblock requests as an activity intent.
 */
public final class ComponentIntegrations {
    public static final String ACTION_BLOCK = ".action.BLOCK_COMPONENT";
    public static final String ACTION_UNBLOCK = ".action.UNBLOCK_COMPONENT";

    private ComponentIntegrations() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /** The package's blocked components as the app reports them, or null when it can't be asked. */
    public static List<ShareCmpInfo.Component> query(Context context, String integrationPackage, String packageName) {
        try {
            Bundle result = context.getContentResolver().call(Uri.parse("content://" + integrationPackage),
                    "getComponents", packageName, null);
            String json = result != null ? result.getString("cmp_list") : null;
            if (json == null) {
                return null;
            }
            ShareCmpInfo info = JsonHolder.instance.adapter(ShareCmpInfo.class).fromJson(json);
            if (info == null || info.components == null) {
                return null;
            }
            java.util.ArrayList<ShareCmpInfo.Component> blocked = new java.util.ArrayList<>();
            for (ShareCmpInfo.Component component : info.components) {
                if (component.block) {
                    blocked.add(component);
                }
            }
            return blocked;
        } catch (Exception e) {
            return null;
        }
    }

    public static Intent controlIntent(String integrationPackage, String packageName, String componentName, boolean block) {
        return new Intent(integrationPackage + (block ? ACTION_BLOCK : ACTION_UNBLOCK))
                .setPackage(integrationPackage)
                .putExtra(Intent.EXTRA_PACKAGE_NAME, packageName)
                .putExtra(Intent.EXTRA_COMPONENT_NAME, componentName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
