/*
 * Describes one corner of a shape as a list of cubic segments, two packed points (vertex and
 * center) and a convex flag. copyWith applies one transform to every segment and to both points
 * and returns a new corner, carrying the flag over unchanged.
 */
package unnamed;

import java.util.List;

public final class CornerShape extends ItemListBase {
    public final long center;
    public final boolean convex;
    public final long vertex;

    public CornerShape(List list, long j, long j2, boolean z2) {
        super(list);
        this.vertex = j;
        this.center = j2;
        this.convex = z2;
    }

    @Override
    public final ItemListBase copyWith(ItemListTransform typedHolder3) {
        StringListBuilder listBuilder = LayoutUtils.newListBuilder();
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            listBuilder.add(((CubicSegment) this.items.get(i)).transformed(typedHolder3));
        }
        StringListBuilder builtList = LayoutUtils.build(listBuilder);
        return new CornerShape(builtList, ObjectsUtil.transformPoint(this.vertex, typedHolder3), ObjectsUtil.transformPoint(this.center, typedHolder3), this.convex);
    }

    @Override
    public final String toString() {
        return "Corner: vertex=" + PackedPoint.describe(this.vertex) + ", center=" + PackedPoint.describe(this.center) + ", convex=" + this.convex;
    }
}
