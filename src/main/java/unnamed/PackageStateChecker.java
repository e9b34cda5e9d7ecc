/*
 * Looks up an int state and int flags for a package by name.
 */
package unnamed;

import android.content.Context;

public interface PackageStateChecker {
    int resolveState(Context context, String packageName, boolean userInstalledOnly);

    int resolveFlags(Context context, String packageName);
}
