package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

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
                Object data = ((TypedWrapper) this.payload).delegate;
                // An unknown request code drops the result. With no callback registered, the
                // result is parked as a parsed pending result, replacing any unparsed one, for later
                // delivery; else it is delivered only while the key is still marked launched, and
                // removing the key keeps it from being delivered twice.
                ((ActivityResultRegistry) registry).dispatchResult(this.index, data);
            }
            case 1 -> {
                ((ActivityResultRegistry) registry).dispatchResult(this.index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.payload));
            }
            default -> ((PositionedConsumer) ((ValueHolder) registry).getValue2()).onValue(this.index, this.payload);
        }
    }
}
