package unnamed;

/**
 * One kind of change-list operation; the three counts are its int arguments, its object arguments
 * and the mask of its arguments.
 */
public abstract class TransformBase {
    public final int ints;
    public final int objects;
    public final int mask;

    public TransformBase(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
        this.mask = mask;
    }

    /** Applies the operation with its recorded arguments. */
    public abstract void execute(TagTracker arguments, ExecutionContext applier, ResultScope slots, ExecutionState rememberManager, StackFrame errorContext);
}
