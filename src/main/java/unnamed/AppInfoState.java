package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * An app's information, held in the scope of the screen that shows it.
 */
public final class AppInfoState {
    public final ApplicationInfo applicationInfo;
    public final StateScope scope;

    public AppInfoState(ApplicationInfo applicationInfo, StateScope scope) {
        this.applicationInfo = applicationInfo;
        this.scope = scope;
    }
}
