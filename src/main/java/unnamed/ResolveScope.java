package unnamed;

/**
 * The scope a value is resolved in.
 */
public interface ResolveScope {
}
