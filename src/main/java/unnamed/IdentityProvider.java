package unnamed;

/**
 * Gives the installation's identity.
 */
public interface IdentityProvider {
}
