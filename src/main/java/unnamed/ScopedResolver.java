package unnamed;

/**
 * Resolves the value of a key in a scope.
 */
public interface ScopedResolver {
    Object resolve(ResolveScope scope, Object key);
}
