package unnamed;

/**
 * A value's record in one snapshot, made by the snapshot with the given id.
 */
public abstract class Keyframe {
    public long id;

    public Keyframe(long id) {
        this.id = id;
    }

    /** Takes the value of another record of the same state. */
    public abstract void copyFrom(Keyframe from);

    /** A new record with this value for the snapshot with the given id. */
    public abstract Keyframe clone(long id);
}
