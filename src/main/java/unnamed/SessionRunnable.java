package unnamed;

import androidx.emoji2.text.EmojiCompat;

import java.util.Collection;

/**
 * Tells init callbacks how the emoji load ended: status 1 is a success, anything else a failure
 * with its cause.
 */
public final class SessionRunnable implements Runnable {
    public final Collection callbacks;
    public final int status;
    public final Throwable cause;

    public SessionRunnable(Collection callbacks, int status, Throwable cause) {
        this.callbacks = callbacks;
        this.status = status;
        this.cause = cause;
    }

    @Override
    public void run() {
        for (Object callback : this.callbacks) {
            if (this.status == 1) {
                ((EmojiCompat.InitCallback) callback).onInitialized();
            } else {
                ((EmojiCompat.InitCallback) callback).onFailed(this.cause);
            }
        }
    }
}
