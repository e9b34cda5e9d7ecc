package unnamed;

/**
 * A provider that gives one instance (a scoped injection provider).
 */
public interface SingleProvider extends InstanceProvider {
}
