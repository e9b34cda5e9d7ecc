package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A node's registration with an observer source.
 */
public abstract class ObserverEntry {
    public ObservedNode owner;
    public Source source;

    public abstract boolean isActive();

    /** Supplies the observer, or null when there is none to call. */
    public interface Source {
        Function1 getObserver();
    }
}
