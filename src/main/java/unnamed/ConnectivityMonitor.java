package unnamed;

/**
 * Tells whether the device is online; shut down when no longer needed.
 */
public interface ConnectivityMonitor {
    boolean isOnline();

    void shutdown();
}
