/*
 * Immutable record of an app's package name, version name, build version, current process and the
 * list of all its processes. The device manufacturer is read from Build.MANUFACTURER each time and
 * is mixed into hashCode and toString but never stored. equals compares the three strings through
 * BatteryIconProvider.areEqual and the two process fields through their own equals.
 * currentProcessDetails and appProcessDetails must be non-null, because equals and hashCode call
 * methods on them directly.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final ProcessDetails currentProcessDetails;
    /**
     * Raw list; equality and hashing use ArrayList's element-wise equals and hashCode, so the
     * order of entries matters.
     */
    public final ArrayList appProcessDetails;

    public AndroidApplicationInfo(String packageName,
                                  String versionName,
                                  String appBuildVersion,
                                  ProcessDetails currentProcessDetails,
                                  ArrayList appProcessDetails) {
        String deviceManufacturer = Build.MANUFACTURER;
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AndroidApplicationInfo) {
            AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) obj;
            if (BatteryIconProvider.areEqual(this.packageName, androidApplicationInfo.packageName)) {
                if (BatteryIconProvider.areEqual(this.versionName, androidApplicationInfo.versionName)) {
                    if (BatteryIconProvider.areEqual(this.appBuildVersion, androidApplicationInfo.appBuildVersion)) {
                        String deviceManufacturer = Build.MANUFACTURER;
                        if (BatteryIconProvider.areEqual(deviceManufacturer, deviceManufacturer)
                                && this.currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails)
                                && this.appProcessDetails.equals(androidApplicationInfo.appProcessDetails)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: packageName.hashCode() times 31 is combined with versionName,
        // then appBuildVersion, then the manufacturer, each step through HashUtils.combine with
        // 31. The current process hash is added, the sum is multiplied by 31, and the list hash is
        // added last. packageName must be non-null here because its hashCode is called directly.
        return this.appProcessDetails.hashCode()
                + ((this.currentProcessDetails.hashCode()
                + HashUtils.combine(Build.MANUFACTURER,
                HashUtils.combine(this.appBuildVersion,
                        HashUtils.combine(this.versionName,
                                this.packageName.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        String deviceManufacturer = Build.MANUFACTURER;
        // The manufacturer shown is the one read at call time, not a stored value.
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + deviceManufacturer + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ")";
    }
}
