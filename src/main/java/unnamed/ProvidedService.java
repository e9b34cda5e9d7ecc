package unnamed;

/**
 * A service a DelegateProvider hands out.
 */
public interface ProvidedService {
}
