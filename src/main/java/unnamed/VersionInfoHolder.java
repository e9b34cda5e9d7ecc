package unnamed;

import android.os.Build;

/**
 * Version information; a() gives the system's release name.
 */
public final class VersionInfoHolder {
    public String a() {
        return Build.VERSION.RELEASE;
    }
}
