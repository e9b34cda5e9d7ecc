package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a shape's outline on a canvas of a size, at a density (toPx turns dp into pixels).
 */
public final class DrawingScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.paint.setStyle(Paint.Style.STROKE);
    }

    public float toPx(float dp) {
        return dp * this.density;
    }

    /** The outline with the stroke width and rounded corners of the radius (both pixels). */
    public static void drawRounded(DrawingScope scope, ShapeSpec shape, float strokeWidth, float radius) {
        scope.paint.setStrokeWidth(strokeWidth);
        float inset = strokeWidth / 2;
        scope.canvas.drawRoundRect(inset, inset, scope.width - inset, scope.height - inset, radius, radius, scope.paint);
    }

    /** The outline with the stroke width and square corners; the second size is not used. */
    public static void drawPlain(DrawingScope scope, ShapeSpec shape, float strokeWidth, float unused) {
        scope.paint.setStrokeWidth(strokeWidth);
        float inset = strokeWidth / 2;
        scope.canvas.drawRect(inset, inset, scope.width - inset, scope.height - inset, scope.paint);
    }
}
