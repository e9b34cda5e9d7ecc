package unnamed;

import android.view.Choreographer;

/**
 * The frame clock of a thread: frames come from its Choreographer, and work resumed for a frame
 * runs on its dispatcher.
 */
public final class FrameClock {
    public final Choreographer choreographer;
    public final FrameDispatcher dispatcher;

    public FrameClock(Choreographer choreographer, FrameDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
