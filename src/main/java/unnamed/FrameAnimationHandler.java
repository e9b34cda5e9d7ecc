package unnamed;

import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * Steps the physics animations of one thread on each frame (frameRunnable, posted through the
 * choreographer while animations remain). An animation with a delayed start waits until its time;
 * a finished one leaves a null slot until listDirty has the list compacted.
 */
public final class FrameAnimationHandler {
    private static final ThreadLocal<FrameAnimationHandler> INSTANCE = new ThreadLocal<>();

    public final FrameDispatcher frameScheduler = new FrameDispatcher(this);
    public final ArrayList<PhysicsAnimation> animations = new ArrayList<>();
    public final SimpleArrayMap<PhysicsAnimation, Long> delayedStartTimes = new SimpleArrayMap<>();
    public final MultiTaskRunnable frameRunnable = new MultiTaskRunnable(3, this);
    // The frame source; the duration-scale listener while one is registered (API 33)
    public final FlowSource choreographerHolder = new FlowSource(0);
    public final FlowSource scaleListenerHolder = new FlowSource(0);
    public float durationScale = 1.0F;
    public boolean listDirty;

    public FrameAnimationHandler() {
        this.choreographerHolder.value = Choreographer.getInstance();
    }

    public static FrameAnimationHandler getInstance() {
        FrameAnimationHandler handler = INSTANCE.get();
        if (handler == null) {
            handler = new FrameAnimationHandler();
            INSTANCE.set(handler);
        }
        return handler;
    }

    /** Hands each frame to its handler. */
    public static final class FrameDispatcher {
        public final FrameAnimationHandler handler;

        public FrameDispatcher(FrameAnimationHandler handler) {
            this.handler = handler;
        }
    }
}
