/*
 * Adds nothing to BaseNode beyond passing the DiffRow to its constructor.
 */
package unnamed;

public final class ScopeWrapper extends BaseNode {
    public ScopeWrapper(DiffRow diffRow) {
        super(diffRow);
    }
}
