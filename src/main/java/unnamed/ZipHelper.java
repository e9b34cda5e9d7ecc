package unnamed;

/**
 * Base of an abort step: a subclass says in abort() how the step is abandoned.
 */
public abstract class ZipHelper {
    public abstract void abort();
}
