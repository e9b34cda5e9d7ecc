package unnamed;

import java.util.List;

/**
 * The path of groups from a composition's root to a node or value.
 */
public final class ComposePath {
    public final List path;

    public ComposePath(List path) {
        this.path = path;
    }
}
