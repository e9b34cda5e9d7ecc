/*
 * Holds one app's state within a snapshot: identity, version and timing data, a system flag, SDK
 * levels, and several component lists kept as single strings. equals, hashCode and toString cover
 * all twenty-one fields in the same order the constructor takes them. Only snapshotId and
 * timeStamp can be reassigned after construction, yet both take part in equals and hashCode.
 * Changing either one after the item is placed in a hashed set, or used as a map key, breaks later
 * lookups.
 */
package unnamed;

public final class SnapshotItem {
    public final String activities;
    public final short compileSdk;
    public final short abi;
    public final String versionName;
    public final short minSdk;
    public final String metadata;
    public final String providers;
    public final String permissions;
    public final String nativeLibs;
    public final String services;
    /**
     * Boxed, so it may be null. hashCode maps null to 0, and toString prints "id=null".
     */
    public Integer snapshotId;
    public final long installedTime;
    public final long lastUpdatedTime;
    public final String receivers;
    public final short targetApi;
    public final long versionCode;
    public final String label;
    public final boolean isSystem;
    public final String packageName;
    public long timeStamp;
    public final long packageSize;

    /**
     * Takes every field positionally, in an order that differs from the declaration order.
     * Neighbouring parameters often share a type, so swapped arguments still compile. Examples are
     * versionCode, installedTime and lastUpdatedTime (longs), abi and targetApi (shorts), the
     * seven strings from nativeLibs to metadata, and compileSdk and minSdk. No argument is
     * checked.
     */
    public SnapshotItem(Integer snapshotId, String packageName, long timeStamp, String label, String versionName, long versionCode, long installedTime, long lastUpdatedTime, boolean isSystem, short abi, short targetApi, String nativeLibs, String services, String activities, String receivers, String providers, String permissions, String metadata, long packageSize, short compileSdk, short minSdk) {
        super();
        this.snapshotId = snapshotId;
        this.packageName = packageName;
        this.timeStamp = timeStamp;
        this.label = label;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.installedTime = installedTime;
        this.lastUpdatedTime = lastUpdatedTime;
        this.isSystem = isSystem;
        this.abi = abi;
        this.targetApi = targetApi;
        this.nativeLibs = nativeLibs;
        this.services = services;
        this.activities = activities;
        this.receivers = receivers;
        this.providers = providers;
        this.permissions = permissions;
        this.metadata = metadata;
        this.packageSize = packageSize;
        this.compileSdk = compileSdk;
        this.minSdk = minSdk;
    }

    /**
     * Tests identity and type first, then compares fields in constructor order and returns false
     * at the first difference. Object fields go through BatteryIconProvider.isEqual, and
     * primitives through ==.
     */
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SnapshotItem)) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.snapshotId, ((SnapshotItem)other).snapshotId)) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.packageName, ((SnapshotItem)other).packageName)) {
            return false;
        }

        if(this.timeStamp != ((SnapshotItem)other).timeStamp) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.label, ((SnapshotItem)other).label)) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.versionName, ((SnapshotItem)other).versionName)) {
            return false;
        }

        if(this.versionCode != ((SnapshotItem)other).versionCode) {
            return false;
        }

        if(this.installedTime != ((SnapshotItem)other).installedTime) {
            return false;
        }

        if(this.lastUpdatedTime != ((SnapshotItem)other).lastUpdatedTime) {
            return false;
        }

        if(this.isSystem != ((SnapshotItem)other).isSystem) {
            return false;
        }

        if(this.abi != ((SnapshotItem)other).abi) {
            return false;
        }

        if(this.targetApi != ((SnapshotItem)other).targetApi) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.nativeLibs, ((SnapshotItem)other).nativeLibs)) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.services, ((SnapshotItem)other).services)) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.activities, ((SnapshotItem)other).activities)) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.receivers, ((SnapshotItem)other).receivers)) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.providers, ((SnapshotItem)other).providers)) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.permissions, ((SnapshotItem)other).permissions)) {
            return false;
        }

        if(!BatteryIconProvider.isEqual(this.metadata, ((SnapshotItem)other).metadata)) {
            return false;
        }

        if(this.packageSize != ((SnapshotItem)other).packageSize) {
            return false;
        }

        if(this.compileSdk != ((SnapshotItem)other).compileSdk) {
            return false;
        }

        if(this.minSdk != ((SnapshotItem)other).minSdk) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        Integer id = this.snapshotId;
        // Starts from the id's hash times 31, with null counting as 0. Each later field is folded
        // into the running value with multiplier 31.
        int hash = (id == null ? 0 : id.hashCode()) * 0x1F;
        hash = IteratorUtils.hashLong(HashUtils.hashString(this.packageName, hash, 0x1F), 0x1F, this.timeStamp);
        hash = HashUtils.hashString(this.label, hash, 0x1F);
        // The nested calls run innermost first: versionName, then versionCode, installedTime,
        // lastUpdatedTime and finally isSystem. This matches the order used in equals.
        hash = IteratorUtils.hashBoolean(IteratorUtils.hashLong(IteratorUtils.hashLong(IteratorUtils.hashLong(HashUtils.hashString(this.versionName, hash, 0x1F), 0x1F, this.versionCode), 0x1F, this.installedTime), 0x1F, this.lastUpdatedTime), 0x1F, this.isSystem);
        // Short fields show the step directly: hash = (Short.hashCode(field) + hash) * 31. For
        // example, a running hash of 10 and an abi of 2 give 372.
        hash = (Short.hashCode(this.abi) + hash) * 0x1F;
        hash = (Short.hashCode(this.targetApi) + hash) * 0x1F;
        hash = HashUtils.hashString(this.nativeLibs, hash, 0x1F);
        hash = HashUtils.hashString(this.services, hash, 0x1F);
        hash = HashUtils.hashString(this.activities, hash, 0x1F);
        hash = HashUtils.hashString(this.receivers, hash, 0x1F);
        hash = HashUtils.hashString(this.providers, hash, 0x1F);
        hash = HashUtils.hashString(this.permissions, hash, 0x1F);
        hash = IteratorUtils.hashLong(HashUtils.hashString(this.metadata, hash, 0x1F), 0x1F, this.packageSize);
        hash = (Short.hashCode(this.compileSdk) + hash) * 0x1F;
        // minSdk is added last with no multiply after it.
        return Short.hashCode(this.minSdk) + hash;
    }

    /**
     * Builds "SnapshotItem(id=..., ...)" with fields in constructor order, and null values appear
     * as "null". Each appendFields call receives two label-value pairs.
     */
    public final String toString() {
        Integer id = this.snapshotId;
        long timeStamp = this.timeStamp;
        StringBuilder builder = new StringBuilder("SnapshotItem(id=");
        builder.append(id);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", timeStamp=");
        builder.append(timeStamp);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", versionName=");
        builder.append(this.versionName);
        builder.append(", versionCode=");
        builder.append(this.versionCode);
        builder.append(", installedTime=");
        builder.append(this.installedTime);
        builder.append(", lastUpdatedTime=");
        builder.append(this.lastUpdatedTime);
        builder.append(", isSystem=");
        builder.append(this.isSystem);
        builder.append(", abi=");
        builder.append(this.abi);
        builder.append(", targetApi=");
        builder.append(this.targetApi);
        IteratorUtils.appendFields(builder, ", nativeLibs=", this.nativeLibs, ", services=", this.services);
        IteratorUtils.appendFields(builder, ", activities=", this.activities, ", receivers=", this.receivers);
        IteratorUtils.appendFields(builder, ", providers=", this.providers, ", permissions=", this.permissions);
        builder.append(", metadata=");
        builder.append(this.metadata);
        builder.append(", packageSize=");
        builder.append(this.packageSize);
        builder.append(", compileSdk=");
        builder.append(this.compileSdk);
        builder.append(", minSdk=");
        builder.append(this.minSdk);
        builder.append(")");
        return builder.toString();
    }
}
