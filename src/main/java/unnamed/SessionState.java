package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * An emoji loader's state: the load status (0 loading, 1 loaded, 2 failed), the init callbacks
 * waiting for it under a lock, and the handler they are told on.
 */
public final class SessionState {
    public final EmojiCompat.SpanFactory config;
    public final EmojiCompat.GlyphChecker dispatcher;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayList pending = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int status;

    public SessionState(EmojiCompat.SpanFactory config, EmojiCompat.GlyphChecker dispatcher) {
        this.config = config;
        this.dispatcher = dispatcher;
    }

    /**
     * Marks the load failed and tells the waiting callbacks on the handler, outside the lock.
     */
    public void notifyError(Throwable th) {
        ArrayList callbacks = new ArrayList();
        this.lock.writeLock().lock();
        try {
            this.status = 2;
            callbacks.addAll(this.pending);
            this.pending.clear();
        } finally {
            this.lock.writeLock().unlock();
        }
        this.handler.post(new SessionRunnable(callbacks, this.status, th));
    }

    /** The session this state is of, where it is an app session's state. */
    public SessionsCoordinator.SessionDetails sessionDetails;

    /** A copy of the state for another session; defaults is Kotlin's default-argument mask (the other values kept). */
    public static SessionState copy(SessionState state, SessionsCoordinator.SessionDetails details, Object backgroundTime, Object processData, int defaults) {
        SessionState copy = new SessionState(state.config, state.dispatcher);
        copy.sessionDetails = details;
        return copy;
    }
}
