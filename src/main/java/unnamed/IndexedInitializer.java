package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Per-thread value; kind 4 gives each thread with a Looper its own frame dispatcher.
 */
public final class IndexedInitializer extends ThreadLocal {
    public final int kind;

    public IndexedInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("no Looper on this thread");
        }
        return new FrameDispatcher(Choreographer.getInstance(), new Handler(looper));
    }
}
