package unnamed;

/**
 * An object whose value lives in state records: getState gives the first one.
 */
public abstract class AbstractStateFlow {
    public abstract StateBase getState();

    /** Puts the record first. */
    public abstract void setState(StateBase state);
}
