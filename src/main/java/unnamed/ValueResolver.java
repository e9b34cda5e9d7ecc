package unnamed;

/**
 * Writes the slot table of a composition; lookup gives the value of a key in a scope.
 */
public interface ValueResolver {
    Object lookup(ResolveScope scope, Object key);
}
