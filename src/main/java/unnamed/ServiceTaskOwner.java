package unnamed;

/**
 * Owns a service connection that can be restarted.
 */
public final class ServiceTaskOwner {
    public final Service service;

    public ServiceTaskOwner(Service service) {
        this.service = service;
    }

    /**
     * A service connection.
     */
    public interface Service {
        void restart();
    }
}
