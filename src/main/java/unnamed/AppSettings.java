package unnamed;

import android.content.SharedPreferences;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

/**
 * The snapshot settings kept in the app's preferences: the time of the snapshot the snapshot page
 * compares with (0 while none was taken).
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    private static final String PREFS = "com.example.android.apksearcher_preferences";

    private AppSettings() {
    }

    private static SharedPreferences prefs() {
        return AndroidInspectorApplication.instance.getSharedPreferences(PREFS, 0);
    }

    public long snapshotTimestamp() {
        return prefs().getLong("snapshotTimestamp", 0L);
    }

    public void setSnapshotTimestamp(long timestamp) {
        prefs().edit().putLong("snapshotTimestamp", timestamp).apply();
    }
}
