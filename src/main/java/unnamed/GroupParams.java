package unnamed;

import androidx.compose.ui.graphics.vector.VectorGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a vector being built, open until its end tag: its transform, clip and children.
 */
public final class GroupParams {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children = new ArrayList<>();

    /** mask is the default-argument mask of the children (512: a new, empty list). */
    public GroupParams(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY,
                       float translationX, float translationY, List clipPathData, int mask) {
        this.name = name;
        this.rotate = rotate;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
    }

    public VectorGroup toGroup() {
        return new VectorGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children);
    }
}
