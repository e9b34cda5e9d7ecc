package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;

/**
 * Behaviour depends on kind. 0 delivers a result by request code, 1 reports a failed IntentSender
 * launch, and any other value passes index and payload to a PositionedConsumer.
 */
public final class ActivityResultTask implements Runnable {
    public final Object payload;
    public final Object owner;
    public final int kind;
    public final int index;

    public ActivityResultTask(int index, int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object registry = this.owner;
        switch (this.kind) {
            case 0 -> {
                InternalObserver observer = (InternalObserver) registry;
                Serializable data = (Serializable) ((TypedWrapper) this.payload).delegate;
                // An unknown request code drops the result. With no callback registered, the
                // result is parked in pendingResults, replacing any parsed one, for later
                // delivery.
                String key = (String) observer.keysByRequestCode.get(this.index);
                if (key == null) return;
                CallbackEntry entry = (CallbackEntry) observer.callbacksByKey.get(key);
                if ((entry != null ? entry.callback : null) == null) {
                    observer.parsedPendingResults.remove(key);
                    observer.pendingResults.put(key, data);
                    return;
                }
                ResultCallback callback = entry.callback;
                // Delivered only while the key is still marked launched; removing the key keeps it
                // from being delivered twice.
                if (observer.launchedKeys.remove(key)) {
                    callback.onResult(data);
                }
            }
            case 1 -> {
                ((InternalObserver) registry).dispatchResult(this.index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.payload));
            }
            default -> ((PositionedConsumer) ((ValueHolder) registry).target).onValue(this.index, this.payload);
        }
    }
}
