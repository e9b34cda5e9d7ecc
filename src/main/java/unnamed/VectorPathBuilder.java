/*
 * Records path commands as Compose PathNode objects in call order, so nodes replays the path
 * exactly as it was built. Each method appends one node. The Relative variants take offsets from
 * the current point, and the others take absolute coordinates. Nothing is checked, so commands
 * made before any moveTo are kept as given.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

/**
 * Collects the nodes of a path, command by command; mask is the default-argument mask.
 */
public final class VectorPathBuilder {
    public final ArrayList<PathNode> nodes = new ArrayList<>();

    /**
     * The mask argument is not read; every builder starts with an empty node list.
     */
    public VectorPathBuilder(int mask) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathNode.MoveTo(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathNode.LineTo(x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new PathNode.RelativeLineTo(dx, dy));
    }

    public void horizontalLineTo(float x) {
        nodes.add(new PathNode.HorizontalTo(x));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new PathNode.RelativeHorizontalTo(dx));
    }

    public void verticalLineTo(float y) {
        nodes.add(new PathNode.VerticalTo(y));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new PathNode.RelativeVerticalTo(dy));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new PathNode.ReflectiveCurveTo(x1, y1, x2, y2));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    public void close() {
        // Close is a shared singleton, so closing twice adds the same object twice.
        nodes.add(PathNode.Close.INSTANCE);
    }
}
