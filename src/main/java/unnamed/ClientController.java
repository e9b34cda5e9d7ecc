package unnamed;

/**
 * Controls a client; B() runs its own check, T(state) checks its state is there.
 */
public abstract class ClientController {
    public ClientState h;

    public abstract void B();

    public static void T(ClientState state) {
        if (state == null) {
            throw new NullPointerException("state");
        }
    }
}
