package unnamed;

/**
 * One kind of change-list operation; the three counts are its int arguments, its object arguments
 * and the mask of its arguments.
 */
public abstract class SpreadSpec {
    public final int ints;
    public final int objects;
    public final int mask;

    public SpreadSpec(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
        this.mask = mask;
    }

    /** Applies the operation with its recorded arguments. */
    public abstract void apply(TagTracker arguments, SpecContext applier, SpreadNode slots, BoundsSpec rememberManager, SpreadAlignment errorContext);
}
