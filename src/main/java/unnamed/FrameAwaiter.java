package unnamed;

import android.view.Choreographer;

/**
 * Waits for the next frame: runs its block with the frame time.
 */
public final class FrameAwaiter implements Choreographer.FrameCallback, Runnable {
    public final kotlin.jvm.functions.Function1<Long, Object> onFrame;

    public FrameAwaiter(kotlin.jvm.functions.Function1<Long, Object> onFrame) {
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.onFrame.invoke(frameTimeNanos);
    }

    @Override
    public void run() {
        doFrame(System.nanoTime());
    }
}
