package unnamed;

/**
 * Cache policies: 1 read and write, 2 read only, 3 write only, 4 disabled.
 */
public final class CachePolicySupport {
    private CachePolicySupport() {
    }

    public static boolean isReadEnabled(int policy) {
        return policy == 1 || policy == 2;
    }
}
