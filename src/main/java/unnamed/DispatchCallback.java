package unnamed;

import android.view.Choreographer;

/**
 * Drains a frame dispatcher's queue, posted both to its Handler and as a Choreographer frame
 * callback: whichever runs first does the work, and a frame stops the pending post.
 */
public final class DispatchCallback implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatcher dispatcher;

    public DispatchCallback(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        FrameDispatcher.drainQueue(this.dispatcher);
        synchronized (this.dispatcher.lock) {
            // Nothing left for the frame: the frame callback is no longer needed
            if (this.dispatcher.queue.isEmpty() && this.dispatcher.frameScheduled) {
                this.dispatcher.choreographer.removeFrameCallback(this);
                this.dispatcher.frameScheduled = false;
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.dispatcher.handler.removeCallbacks(this);
        synchronized (this.dispatcher.lock) {
            this.dispatcher.frameScheduled = false;
        }
        FrameDispatcher.drainQueue(this.dispatcher);
    }
}
