package unnamed;

/**
 * Hosts a client controller.
 */
public final class ClientHost {
    public ClientController a;
}
