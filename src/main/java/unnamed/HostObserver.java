/*
 * Keeps a fixed reference to the ObservedHost passed at construction.
 */
package unnamed;

/**
 * Watches one ObservedHost.
 */
public final class HostObserver {
    public final ObservedHost host;

    public HostObserver(ObservedHost host) {
        this.host = host;
    }
}
