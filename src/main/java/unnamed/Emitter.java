package unnamed;

/**
 * Writes the slot table of a composition; pending is the group being removed.
 */
public abstract class Emitter {
    public Object pending;

    /** Records a check to run for the given group. */
    public abstract void emit(Object group, StepCheck check);

    /** Removes the current group and everything in it. */
    public abstract void flush();
}
