package unnamed;

/**
 * The state of a client controller.
 */
public interface ClientState {
    void x();
}
