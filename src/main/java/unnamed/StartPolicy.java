package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** When a shared flow starts collecting its source: at once. */
public final class StartPolicy {
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getEagerly();

    private StartPolicy() {
    }
}
