package unnamed;

/**
 * Starts its owner's pending work once the owner is ready; a start asked for earlier is kept until
 * then.
 */
public final class DeferredStarter {
    public final Owner owner;
    public boolean ready;
    public boolean startRequested;

    public DeferredStarter(Owner owner) {
        this.owner = owner;
    }

    /** The one whose pending work is started. */
    public interface Owner {
        void startPending();
    }
}
