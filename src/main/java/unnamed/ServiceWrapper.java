/*
 * Holds one ProvidedService, set once in the constructor.
 */
package unnamed;

/**
 * Wraps a provided service.
 */
public final class ServiceWrapper {
    public final ProvidedService service;

    public ServiceWrapper(ProvidedService service) {
        this.service = service;
    }
}
