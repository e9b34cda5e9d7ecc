package unnamed;

/**
 * A client that keyset primitives report their use to.
 */
public interface MonitorClient {
}
