/*
 * Value record for a version, holding its number, code name, display name, an optional icon
 * resource and a release date. equals compares these fields one by one and hashCode combines them.
 */
package unnamed;

import java.util.Date;

public final class VersionInfo {
    public final int version;
    /**
     * codeName, versionName and releaseDate are dereferenced in equals, hashCode and toString, so
     * they must not be null.
     */
    public final String codeName;
    public final String versionName;
    /**
     * The only field allowed to be null; hashCode counts a null icon as 0.
     */
    public final Integer iconRes;
    public final Date releaseDate;

    public VersionInfo(int version, String codeName, String versionName, Integer iconRes, Date releaseDate) {
        this.version = version;
        this.codeName = codeName;
        this.versionName = versionName;
        this.iconRes = iconRes;
        this.releaseDate = releaseDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean isVersionInfo = obj instanceof VersionInfo;
            if (isVersionInfo) {
                VersionInfo n = (VersionInfo) obj;
                // Fields are checked in declaration order, and the first mismatch returns false.
                if (this.version == n.version) {
                    if (this.codeName.equals(n.codeName)) {
                        if (this.versionName.equals(n.versionName) && BatteryIconProvider.areEqual(this.iconRes, n.iconRes)) {
                            return this.releaseDate.equals(n.releaseDate);
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.version);
        int codeNameHash = HashUtils.mixHash(this.codeName, hashCode * 31, 31);
        int versionNameHash = HashUtils.mixHash(this.versionName, codeNameHash, 31);
        Integer icon = this.iconRes;
        // Adds the icon hash to the running value, multiplies by 31 and then adds the date hash,
        // so any two equal records hash alike.
        return ((versionNameHash + (icon == null ? 0 : icon.hashCode())) * 31) + this.releaseDate.hashCode();
    }

    @Override
    public final String toString() {
        // Prints all five fields under the label Node.
        return "Node(version=" + this.version + ", codeName=" + this.codeName + ", versionName=" + this.versionName + ", iconRes=" + this.iconRes + ", releaseDate=" + this.releaseDate + ")";
    }
}
