/*
 * Measures and compares icon shapes on a square ALPHA_8 scratch bitmap whose side is twice
 * minPixels. matchesShape scales a path into pixelBounds and draws it with an XOR fill and a CLEAR
 * stroke. It then copies the bitmap into pixels and counts what is left inside the bounds. The
 * caller must fill pixelBounds and the bitmap before calling it. measureIconMask finds an adaptive
 * icon's mask area through a Region, and scaleFor turns area ratios into a scale factor.
 * enforceMonotone reshapes a sampled curve in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class IconMaskMeasurer {
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final float[] curveX;
    public final float[] curveY;
    public final Paint fillPaint;
    public final RectF iconBounds;
    public final byte[] pixels;
    public final Rect pixelBounds;
    public final boolean padded;
    public float ratio;
    public final Path scratchPath;
    public final Matrix scratchMatrix;
    public final Paint strokePaint;
    public final int size;

    public IconMaskMeasurer(Context resourceProvider, int minPixels, boolean padded) {
        // pixels holds one byte per pixel of the ALPHA_8 bitmap, size * size in all.
        this.size = minPixels * 2;
        this.bitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ALPHA_8);
        this.canvas = new Canvas(this.bitmap);
        this.pixels = new byte[this.size * this.size];
        this.curveX = new float[this.size];
        this.curveY = new float[this.size];
        this.pixelBounds = new Rect();
        this.iconBounds = new RectF();
        this.fillPaint = new Paint();
        this.fillPaint.setColor(-65536);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // With XOR, pixels covered by both the existing content and the path end up clear, so only
        // the places where the two differ stay set.
        this.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        this.strokePaint = new Paint();
        // The CLEAR stroke, 2 dp wide, erases a band along the path's outline so that small
        // differences at the edges are not counted.
        this.strokePaint.setStrokeWidth(resourceProvider.getResources().getDisplayMetrics().density * 2.0f);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(-16777216);
        this.strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.scratchPath = new Path();
        this.scratchMatrix = new Matrix();
        this.ratio = 0.0f;
        this.padded = padded;
    }

    /**
     * Joins each kept point to the previous kept point with a straight line, overwriting the
     * entries between them, and records that line's slope in slope. If the new slope changes
     * against the sign of s, lastPoint moves back until it agrees. For example, with y = {0, -1,
     * 2}, start 0, end 2 and s 1, index 1 is skipped and index 2 joins to index 0 with slope 1,
     * giving y = {0, 1, 2}. end must be below y.length.
     */
    public static void enforceMonotone(float[] y, int s, int start, int end) {
        float[] slope = new float[y.length - 1];
        int lastPoint = -1;
        float lastSlope = Float.MAX_VALUE;
        for (int i = start + 1; i <= end; i++) {
            // Values at or below -1 are skipped.
            if (!(y[i] <= -1.0f)) {
                if (lastSlope == Float.MAX_VALUE) {
                    lastPoint = start;
                }
                else {
                    float curSlope = (y[i] - y[lastPoint]) / (i - lastPoint) - lastSlope;
                    if (s * curSlope < 0.0f) {
                        // Step back until the slope keeps the direction given by s.
                        do {
                            if (lastPoint <= start) {
                                break;
                            }
                            lastPoint--;
                        } while (!(((y[i] - y[lastPoint]) / (i - lastPoint) - slope[lastPoint]) * s >= 0.0f));
                    }
                }
                lastSlope = (y[i] - y[lastPoint]) / (i - lastPoint);
                for (int j = lastPoint; j < i; ++j) {
                    y[j] = y[lastPoint] + (j - lastPoint) * lastSlope;
                    slope[j] = lastSlope;
                }
                lastPoint = i;
            }
        }
    }

    /**
     * The cast requires an AdaptiveIconDrawable. The mask is clipped to the size-by-size square,
     * and its area is the sum of the Region's rectangles. scaledBounds receives the left and top
     * insets and 1 minus the right and bottom edges, each as a fraction of size. The icon's own
     * bounds are put back before returning. Both area arguments to scaleFor are the same, so its
     * first ratio is always 1.
     */
    public static float measureIconMask(Drawable icon, int size, RectF scaledBounds) {
        int pixels = 0;
        Rect originalBounds = new Rect(icon.getBounds());
        icon.setBounds(0, 0, size, size);
        Path iconShape = ((AdaptiveIconDrawable) icon).getIconMask();
        Region region = new Region();
        region.setPath(iconShape, new Region(0, 0, size, size));
        Rect bounds = region.getBounds();
        RegionIterator subIterator = new RegionIterator(region);
        Rect subBounds = new Rect();
        while (subIterator.next(subBounds)) {
            pixels += subBounds.width() * subBounds.height();
        }
        if (scaledBounds != null) {
            scaledBounds.set(bounds.left / (float) size, bounds.top / (float) size, 1.0f - (bounds.right / (float) size), 1.0f - (bounds.bottom / (float) size));
        }
        icon.setBounds(originalBounds);
        return scaleFor(pixels, pixels, size * size);
    }

    /**
     * icon / mask chooses an ideal fraction: 0.6597222 below 0.7853982, otherwise the value from
     * IteratorUtils.subtractMultiplyAdd. If icon / masked is above that ideal, the result is the
     * square root of ideal / (icon / masked), which brings the area down to the ideal. For
     * example, 0.8 with the first ideal gives sqrt(0.6597222 / 0.8), about 0.908. Otherwise the
     * result is 1.
     */
    public static float scaleFor(float icon, float mask, float masked) {
        float ratio = icon / mask;
        float ideal1 = ratio < 0.7853982f ? 0.6597222f : IteratorUtils.subtractMultiplyAdd(1.0f, ratio, 0.040449437f, 0.6510417f);
        float ratio2 = icon / masked;
        return ratio2 > ideal1 ? (float) Math.sqrt(ideal1 / ratio2) : 1.0f;
    }

    /**
     * Bounds more than 5% from square fail at once: 100 by 106 gives 0.943, which is 0.057 away
     * from 1. The scale and translate map a path spanning 0 to 1 onto pixelBounds exactly.
     */
    public final boolean matchesShape(Path shape) {
        Rect bounds = this.pixelBounds;
        if (Math.abs(bounds.width() / (float) bounds.height() - 1.0f) > 0.05f) {
            return false;
        }
        Matrix matrix = this.scratchMatrix;
        matrix.reset();
        matrix.setScale(bounds.width(), bounds.height());
        matrix.postTranslate(bounds.left, bounds.top);
        Path mappedShape = this.scratchPath;
        shape.transform(matrix, mappedShape);
        this.canvas.drawPath(mappedShape, this.fillPaint);
        this.canvas.drawPath(mappedShape, this.strokePaint);
        ByteBuffer buffer = ByteBuffer.wrap(this.pixels);
        ((Buffer) buffer).rewind();
        this.bitmap.copyPixelsToBuffer(buffer);
        int y = bounds.top;
        int i2 = y * this.size;
        // Only the region inside the bounds is scanned. Each row adds left to reach the first
        // column, and after the row, rowSkip jumps from right to the start of the next row.
        int rowSkip = this.size - bounds.right;
        int count = 0;
        while (y < bounds.bottom) {
            int x = bounds.left;
            i2 += x;
            while (x < bounds.right) {
                int luma = this.pixels[i2] & 255;
                // Alpha values above 40 out of 255 count as pixels where the drawn content and the
                // shape disagree.
                if (luma > 40) {
                    count++;
                }
                x++;
                i2++;
            }
            i2 += rowSkip;
            y++;
        }
        int w = bounds.width();
        int h = bounds.height();
        // The shape matches when less than 0.5% of the bounds stays set; for 100 by 100 bounds
        // that means fewer than 50 pixels.
        return ((float) count) / ((float) (w * h)) < 0.005f;
    }

}
