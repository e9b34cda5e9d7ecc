package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import java.util.ArrayList;

/**
 * A property of an object moved by a spring, a frame at a time by the frame handler of its thread.
 * The value stays within minValue and maxValue; pendingPosition (Float.MAX_VALUE: none) is a new
 * rest position to take over mid-frame, endRequested skips to the end.
 */
public final class PhysicsAnimation {
    public final Object target;
    public final FloatPropertyCompat property;
    public final SpringModel spring;
    public float value;
    public float velocity;
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    public boolean startValueIsSet;
    public long lastFrameTime;
    public final ArrayList<EndListener> endListeners = new ArrayList<>();

    public PhysicsAnimation(Object target, FloatPropertyCompat property, SpringModel spring) {
        this.target = target;
        this.property = property;
        this.spring = spring;
    }

    /** The frame handler of the calling thread. */
    public static FrameAnimationHandler getHandler() {
        return FrameAnimationHandler.getInstance();
    }

    public void setPropertyValue(float value) {
        this.property.setValue(this.target, value);
    }
}
