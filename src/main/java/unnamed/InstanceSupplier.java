package unnamed;

/**
 * Supplies an instance.
 */
public interface InstanceSupplier {
    Object get();
}
