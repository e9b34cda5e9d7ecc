package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's "settings" MMKV store, opened on first use. An instance is the sessions' settings
 * store: its context and the settings it is built on.
 */
public final class SettingsStore {
    public static final Lazy mmkv = LazyKt.lazy(() -> MMKV.c("settings"));

    public final Context context;
    public final Settings settings;

    private SettingsStore() {
        this(null, null);
    }

    public SettingsStore(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }
}
