package unnamed;

import java.util.Set;

/**
 * Holds the Set it is given and exposes it as a SetSource.
 */
public final class SetHolder implements SetSource {
    public final Set values;

    public SetHolder(Set set) {
        this.values = set;
    }
}
