/*
 * Value object made of a feature type, an optional version string and an optional extras map.
 * equals, hashCode and toString all use all three fields. The constructor's last argument is a bit
 * mask that forces fields to null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VersionedFeature
{

    public VersionedFeature(int type, String version, LinkedHashMap extras, int in) {
        // Bit 2 forces version to null and bit 4 forces extras to null, whatever was passed in.
        // Example: 6 clears both, and 2 clears only version.
        if ((in & 2) != 0) {
            version = null;
        }
        if ((in & 4) != 0) {
            extras = null;
        }
        this.featureType = type;
        this.version = version;
        this.extras = extras;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return (true);
        }
        if (!(obj instanceof VersionedFeature)) {
            return false;
        }
        VersionedFeature versionedFeature = (VersionedFeature) obj;
        if (this.featureType != versionedFeature.featureType) {
            return false;
        }
        if (!BatteryIconProvider.areEqual(this.version, versionedFeature.version)) {
            return false;
        }
        if (!BatteryIconProvider.areEqual(this.extras, versionedFeature.extras)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.featureType;
        int i2 = 0;
        // Null fields count as 0. Example: type 1 with version and extras null gives (1*31+0)*31+0
        // = 961.
        int result = ((Integer.hashCode(i) * 31) + (this.version == null ? 0 : this.version.hashCode())) * 31;
        Map map = this.extras;
        if (map != null) {
            i2 = map.hashCode();
        }
        return result + i2;
    }

    public final String toString() {
        int i = this.featureType;
        return "VersionedFeature(featureType=" + i + ", version=" + this.version + ", extras=" + this.extras + ")";
    }

    public final int featureType;
    public final String version;
    public final Map extras;
}
