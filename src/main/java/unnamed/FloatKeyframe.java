/*
 * copyFrom casts its argument to FloatKeyframe, so any other Keyframe type throws
 * ClassCastException; clone(id) returns a new keyframe with the same value.
 */
package unnamed;

/**
 * Keyframe class that holds a float value.
 */
public final class FloatKeyframe extends Keyframe {

    public float value;

    public FloatKeyframe(long id, float value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void copyFrom(Keyframe from) {
        this.value = ((FloatKeyframe) from).value;
    }

    @Override
    public final Keyframe clone(long id) {
        return new FloatKeyframe(id, value);
    }
}
