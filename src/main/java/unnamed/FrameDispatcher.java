/*
 * Queues coroutine blocks and runs them through one callback object posted to the given Handler
 * and Choreographer. dispatch appends each block to a deque. When no drain is pending, it posts
 * that callback to the handler, and also to the choreographer unless a frame callback is already
 * pending. drainQueue empties the deque in FIFO order. The queue and both scheduling flags are
 * read and written only while holding lock, which is shared by dispatch and drainQueue.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FrameDispatcher extends CoroutineDispatcher {

    public static final IndexedInitializer pool;
    public static final Lazy Main;
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final ArrayDeque queue;
    /**
     * Stays true from the moment dispatch posts the callback until drainQueue sees the queue empty
     * under lock. For example, three dispatch calls before a drain post the callback once, not
     * three times.
     */
    public boolean dispatchScheduled;
    /**
     * Guards the choreographer post, so dispatch requests at most one frame callback while this is
     * true.
     */
    public boolean frameScheduled;
    public final DispatchCallback frameCallback;
    public final FrameClock choreographerCallback;
    public ArrayList pendingRunnables;
    public ArrayList nextRunnables;

    static {
        Main = LazyKt.lazy(DispatcherInitializer.MAIN);
        final IndexedInitializer initializer = new IndexedInitializer(4);
        pool = initializer;
    }

    public FrameDispatcher(final Choreographer choreographer, final Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.pendingRunnables = new ArrayList();
        this.nextRunnables = new ArrayList();
        this.frameCallback = new DispatchCallback(this);
        this.choreographerCallback = new FrameClock(choreographer, this);
    }

    // Runs queued tasks until the queue stays empty, then clears the dispatch flag.
    public static final void drainQueue(final FrameDispatcher dispatcher) {
        boolean keepGoing;
        do {
            Runnable runnable;
            synchronized (dispatcher.lock) {
                ArrayDeque queue = dispatcher.queue;
                // Each block is taken from the head under the lock, so blocks run in the order
                // dispatch added them and never see the deque mid-change.
                runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            while (runnable != null) {
                // The block runs outside the lock, so it can call dispatch, and other threads can
                // enqueue while it runs, without waiting on this block.
                runnable.run();
                synchronized (dispatcher.lock) {
                    ArrayDeque queue = dispatcher.queue;
                    runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            synchronized (dispatcher.lock) {
                // Rechecking under the same lock dispatch uses closes the gap after the inner
                // loop. A block added before this check keeps the loop going. A block added after
                // it finds dispatchScheduled false, so dispatch posts a fresh callback.
                if (dispatcher.queue.isEmpty()) {
                    keepGoing = false;
                    dispatcher.dispatchScheduled = false;
                } else {
                    keepGoing = true;
                }
            }
        } while (keepGoing);
    }

    @Override
    public final void dispatch(final CoroutineContext context, final Runnable block) {
        synchronized (lock) {
            queue.addLast(block);
            if (!dispatchScheduled) {
                dispatchScheduled = true;
                // The same callback object goes to both the handler and the choreographer.
                handler.post(frameCallback);
                if (!frameScheduled) {
                    frameScheduled = true;
                    choreographer.postFrameCallback(frameCallback);
                }
            }
        }
    }
}
