/*
 * Keeps two maps side by side, unchecked, with no further behaviour.
 */
package unnamed;

import java.util.Map;

/**
 * Two maps kept together.
 */
public final class MapPair {
    public final Map first;
    public final Map second;

    public MapPair(Map first, Map second) {
        this.first = first;
        this.second = second;
    }
}
