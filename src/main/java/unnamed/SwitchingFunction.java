package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions selected by kind. Kind 24 gives the value that replaces a corrupt
 * session configs file: the default configs, after a warning in the log.
 */
public final class SwitchingFunction implements Function1 {
    public final int kind;

    public SwitchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", (Throwable) obj);
        return StoreFactory.INSTANCE.createDefault();
    }
}
