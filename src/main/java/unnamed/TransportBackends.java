package unnamed;

/**
 * The transport backends reports go to.
 */
public final class TransportBackends {
}
