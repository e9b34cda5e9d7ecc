package unnamed;

import android.content.SharedPreferences;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The snapshot settings kept in the app's preferences: the time of the snapshot the snapshot page
 * compares with (0 while none was taken).
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    /** The settings changed, each as its key and new value. */
    public static final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Whether a library's details go on to its GitHub repository's information. */
    public static boolean githubEnabled = true;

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

    /** Whether the lists show system apps (the app list's option). */
    public boolean isEnabled() {
        return (FlagsHolder.INSTANCE.getSecondaryFlags() & FlagsHolder.SHOW_SYSTEM_APPS) != 0;
    }
}
