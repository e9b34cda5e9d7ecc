package unnamed;

/**
 * The colour parameters of a custom tab (kind 22: the defaults, none set).
 */
public final class TabParams {
    public final int kind;

    public TabParams(int kind) {
        this.kind = kind;
    }
}
