package unnamed;

/**
 * Reads composition locals from inside a node.
 */
public abstract class LocalResolver {
    /** The value the composition provides to the node for the local, or null. */
    public static Object resolveLocal(IndicationOwner owner, LocalKey key) {
        return CursorUtils.resolve(owner.locals, key);
    }
}
