/*
 * Holds a manifest's parsed values together with figures about how the APK's URL answered. Every
 * field is final and set once. The constructor assigns each argument to the field of the same name
 * without checks or copies. The lists, sets and maps are therefore the caller's own objects, and a
 * later change to them shows through this holder. Null arguments are kept as null.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the manifest of an APK at a URL says, and how the server served it.
 */
public final class ManifestPreview {
    public final String packageName;
    public final long versionCode;
    public final String versionName;
    public final int compileSdk;
    public final int targetSdk;
    public final int minSdk;
    public final long contentLength;
    public final Set<String> headerNames;
    public final Map<String, String> properties;
    public final Map<String, String> headers;
    public final List<String> activities;
    public final List<String> services;
    public final List<String> receivers;
    public final List<String> providers;
    public final List<String> permissions;
    public final Map<String, String> metadata;

    /**
     * Argument order matches the field order exactly, so callers must pass versionCode before
     * versionName and the sdk levels as compile, target, then min.
     */
    public ManifestPreview(String packageName, long versionCode, String versionName, int compileSdk, int targetSdk, int minSdk,
            long contentLength, Set<String> headerNames, Map<String, String> properties, Map<String, String> headers,
            List<String> activities, List<String> services, List<String> receivers, List<String> providers,
            List<String> permissions, Map<String, String> metadata) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.compileSdk = compileSdk;
        this.targetSdk = targetSdk;
        this.minSdk = minSdk;
        this.contentLength = contentLength;
        this.headerNames = headerNames;
        this.properties = properties;
        this.headers = headers;
        this.activities = activities;
        this.services = services;
        this.receivers = receivers;
        this.providers = providers;
        this.permissions = permissions;
        this.metadata = metadata;
    }
}
