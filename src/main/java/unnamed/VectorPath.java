/*
 * Holds one path's geometry, fill, stroke and trim as final fields that the constructor sets once;
 * VectorBuilder reads them to add the path to an ImageVector.
 */
package unnamed;

import java.util.List;

/**
 * A path of a vector being built, with its fill and stroke.
 */
public final class VectorPath {
    public final String name;
    /**
     * VectorBuilder keeps only the PathNode elements of this list and drops the rest.
     */
    public final List pathData;
    /**
     * 0 is the non-zero rule; any other value is read as even-odd.
     */
    public final int fillType;
    public final BrushBase fill;
    public final float fillAlpha;
    public final BrushBase stroke;
    public final float strokeAlpha;
    public final float strokeWidth;
    /**
     * VectorBuilder reads 1 as a round cap, 2 as square and anything else as butt; lineJoin works
     * the same way, with 1 as round, 2 as bevel and anything else as miter.
     */
    public final int lineCap;
    public final int lineJoin;
    public final float miterLimit;
    public final float trimStart;
    public final float trimEnd;
    public final float trimOffset;

    public VectorPath(String name, List pathData, int fillType, BrushBase fill, float fillAlpha, BrushBase stroke,
                      float strokeAlpha, float strokeWidth, int lineCap, int lineJoin, float miterLimit,
                      float trimStart, float trimEnd, float trimOffset) {
        this.name = name;
        this.pathData = pathData;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.trimOffset = trimOffset;
    }
}
