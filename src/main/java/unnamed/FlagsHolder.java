package unnamed;

import android.content.SharedPreferences;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

/**
 * The options of the app list's advanced menu, as bits, kept in the app's preferences: flags for
 * how app and library rows look, secondaryFlags for which apps the list shows and their order.
 */
public final class FlagsHolder {
    public static final FlagsHolder INSTANCE = new FlagsHolder();

    // flags: how rows look.
    public static final int MARK_EXPORTED = 1;
    public static final int MARK_DISABLED = 2;
    public static final int SHOW_MARKED_LIB = 4;
    public static final int SHOW_TARGET_VERSION = 8;
    public static final int SHOW_MIN_VERSION = 16;
    public static final int SHOW_COMPILE_VERSION = 32;
    public static final int TINT_ABI_LABEL = 2048;

    // secondaryFlags: which apps the list shows, and in which order.
    public static final int SHOW_SYSTEM_APPS = 1;
    public static final int SHOW_OVERLAYS = 2;
    public static final int SHOW_64_BIT = 4;
    public static final int SHOW_32_BIT = 8;
    public static final int SORT_BY_NAME = 16;
    public static final int SORT_BY_TIME = 32;
    public static final int SORT_BY_TARGET_VERSION = 64;
    /** The sort orders; at most one is on. */
    public static final int SORT_MASK = SORT_BY_NAME | SORT_BY_TIME | SORT_BY_TARGET_VERSION;

    private static final String PREFS = "com.example.android.apksearcher_preferences";

    private FlagsHolder() {
    }

    private static SharedPreferences prefs() {
        return AndroidInspectorApplication.instance.getSharedPreferences(PREFS, 0);
    }

    public int getFlags() {
        return prefs().getInt("advancedOptions", MARK_EXPORTED | MARK_DISABLED | SHOW_MARKED_LIB | SHOW_TARGET_VERSION);
    }

    public void setFlags(int flags) {
        prefs().edit().putInt("advancedOptions", flags).apply();
    }

    public int getSecondaryFlags() {
        return prefs().getInt("itemAdvancedOptions", SHOW_64_BIT | SHOW_32_BIT | SORT_BY_NAME);
    }

    public void setSecondaryFlags(int flags) {
        prefs().edit().putInt("itemAdvancedOptions", flags).apply();
    }

    /** Whether the lists and charts take system apps in. */
    public boolean isEnabled() {
        return (getSecondaryFlags() & SHOW_SYSTEM_APPS) != 0;
    }

    // flags: the snapshot page's options (its advanced menu).
    public static final int SNAPSHOT_DIFF_HIGHLIGHT = 4096;
    public static final int SNAPSHOT_HIDE_NO_COMPONENT_CHANGES = 8192;
    public static final int SNAPSHOT_SHOW_UPDATE_TIME = 16384;
    public static final int SNAPSHOT_USE_IEC_UNITS = 32768;

    /** Whether the app shows its dark theme now. */
    public static boolean isDarkMode() {
        int mode = AndroidInspectorApplication.instance.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
