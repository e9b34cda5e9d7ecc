package unnamed;

/**
 * A request made on the client side.
 */
public interface ClientRequest {
}
