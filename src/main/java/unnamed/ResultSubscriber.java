/*
 * Receives the outcome of an EmojiCompat metadata load. A failure goes to the session's error
 * path. On success it stores the repository, builds a SessionWorker, sets the session status to 1
 * and hands the queued operations to the session handler.
 */
package unnamed;

import android.os.Build;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultSubscriber extends EmojiCompat.MetadataRepoLoaderCallback {
    public final SessionHolder holder;

    public ResultSubscriber(SessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailed(Throwable th) {
        ((SessionState) this.holder.session).notifyError(th);
    }

    @Override
    public final void onLoaded(MetadataRepo listenerHolder) {
        this.holder.listener = listenerHolder;
        MetadataRepo listenerHolder2 = (MetadataRepo) this.holder.listener;
        Object obj = this.holder.session;
        this.holder.worker = new SessionWorker(listenerHolder2, ((SessionState) obj).config, ((SessionState) obj).dispatcher,
                Build.VERSION.SDK_INT >= 34 ? ExecutorApi34.create() : ApkFileUtils.create());
        SessionState state = (SessionState) this.holder.session;
        ArrayList pendingOps = new ArrayList();
        ((ReadWriteLock) state.lock).writeLock().lock();
        try {
            state.status = 1;
            pendingOps.addAll(state.pending);
            state.pending.clear();
        } finally {
            ((ReadWriteLock) state.lock).writeLock().unlock();
        }
        state.handler.post(new SessionRunnable(pendingOps, state.status, null));
    }
}
