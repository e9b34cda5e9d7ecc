package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Unregisters callbacks from the application context they were registered on; kind tells the
 * callers apart.
 */
public final class CallbackDisposer implements Function0<Unit> {
    public final int kind;
    public final Context context;
    public final ComponentCallbacks callbacks;

    public CallbackDisposer(int kind, Context context, ComponentCallbacks callbacks) {
        this.kind = kind;
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public Unit invoke() {
        this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
        return Unit.INSTANCE;
    }
}
