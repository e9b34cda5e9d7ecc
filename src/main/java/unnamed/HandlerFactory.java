package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Makes a Handler when first asked for; kind 1 makes one on the main thread.
 */
public final class HandlerFactory implements Function0<Handler> {
    public final int kind;

    public HandlerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
