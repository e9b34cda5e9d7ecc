package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Reads an installed package's info off the main thread.
 */
public final class PackageInfoHelper {
    public static final PackageInfoHelper INSTANCE = new PackageInfoHelper();

    private PackageInfoHelper() {
    }

    /**
     * Suspends; gives the package's info with the given PackageManager flags, or null when it is
     * not installed. With includeUninstalled, a package removed with its data kept is found too.
     * The continuation is taken as Object, so a Kotlin state machine can pass itself.
     */
    public Object getPackageInfo(String packageName, int flags, boolean includeUninstalled, Object continuation) {
        int allFlags = includeUninstalled ? flags | PackageManager.MATCH_UNINSTALLED_PACKAGES : flags;
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> {
            try {
                return AndroidInspectorApplication.instance.getPackageManager().getPackageInfo(packageName, allFlags);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }, (Continuation) continuation);
    }
}
