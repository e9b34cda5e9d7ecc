package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's "settings" MMKV store, opened on first use.
 */
public final class SettingsStore {
    public static final Lazy mmkv = LazyKt.lazy(() -> MMKV.c("settings"));

    private SettingsStore() {
    }
}
