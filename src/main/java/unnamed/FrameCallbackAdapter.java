/*
 * Lets a Runnable be posted to a Choreographer as a frame callback.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Runs an action on the next frame.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable action;

    public FrameCallbackAdapter(Runnable action) {
        this.action = action;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The frame time is dropped; the action only learns a frame came.
        this.action.run();
    }
}
