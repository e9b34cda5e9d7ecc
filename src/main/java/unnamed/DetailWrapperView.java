/*
 * A BaseNode built from a DiffRow, adding nothing to its superclass.
 */
package unnamed;

public final class DetailWrapperView extends BaseNode {

    public DetailWrapperView(DiffRow row) {
        super(row);
    }
}
