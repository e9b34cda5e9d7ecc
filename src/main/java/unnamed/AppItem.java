/*
 * An immutable record: the constructor copies its eleven arguments into final fields in order,
 * with no checks, so null strings and any numbers are kept exactly as given.
 */
package unnamed;

/**
 * One installed app as the app list stores it: a row of item_table, keyed by packageName.
 */
public final class AppItem {
    public final String packageName;
    public final String label;
    public final String versionName;
    /**
     * AppListAdvancedMenuView's sample row passes 1120L here, and it passes Build.VERSION.SDK_INT
     * cast to short as targetApi.
     */
    public final long versionCode;
    public final long installedTime;
    public final long lastUpdatedTime;
    public final boolean isSystem;
    public final short abi;
    public final int features;
    public final short targetApi;
    public final short variant;

    public AppItem(String packageName, String label, String versionName, long versionCode, long installedTime, long lastUpdatedTime, boolean isSystem, short abi, int features, short targetApi, short variant) {
        this.packageName = packageName;
        this.label = label;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.installedTime = installedTime;
        this.lastUpdatedTime = lastUpdatedTime;
        this.isSystem = isSystem;
        this.abi = abi;
        this.features = features;
        this.targetApi = targetApi;
        this.variant = variant;
    }
}
