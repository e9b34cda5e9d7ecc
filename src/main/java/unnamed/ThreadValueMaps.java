/*
 * Holds one empty ThreadValueMap; with() copies into new arrays and leaves it unchanged.
 */
package unnamed;

/**
 * The empty thread-value map.
 */
public final class ThreadValueMaps {
    public static final ThreadValueMap empty = new ThreadValueMap(new long[0], new Object[0]);

    private ThreadValueMaps() {
    }
}
