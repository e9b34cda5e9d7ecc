/*
 * Draws the popup as one filled path built in updatePath. The path is rebuilt whenever the bounds
 * or layout direction change. isRtl drives both the square corner and the padding sides, so
 * mirroring stays consistent between shape and text. The constructor resolves the colour and the
 * two paddings once from the context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.LayoutDirection;

import me.zhanghai.android.fastscroll.R;

/**
 * The md2 fast-scroll popup: a bubble in the theme's activated colour, fully rounded but for the
 * corner that points at the scroll thumb (bottom end).
 */
public final class Md2PopupBackground extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int paddingStart;
    public final int paddingEnd;
    public final Path path = new Path();

    public Md2PopupBackground(Context context) {
        // The colour is resolved once here, so a later theme change does not recolour an existing
        // drawable.
        this.paint.setColor(IconCache.resolveColor(context, android.R.attr.colorControlActivated));
        this.paint.setStyle(Paint.Style.FILL);
        // Start and end paddings are kept apart so getPadding can swap them for right-to-left
        // layouts.
        this.paddingStart = context.getResources().getDimensionPixelOffset(R.dimen.afs_md2_popup_padding_start);
        this.paddingEnd = context.getResources().getDimensionPixelOffset(R.dimen.afs_md2_popup_padding_end);
    }

    private boolean isRtl() {
        return getLayoutDirection() == LayoutDirection.RTL;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updatePath();
    }

    /**
     * Returns true because the path was rebuilt and the drawable must redraw.
     */
    @Override
    public boolean onLayoutDirectionChanged(int layoutDirection) {
        updatePath();
        return true;
    }

    private void updatePath() {
        Rect bounds = getBounds();
        // Half the height makes the rounded ends semicircles. For example, a 40-pixel-high bubble
        // gets radius 20.
        float r = bounds.height() / 2.0f;
        // Corners: top-left, top-right, bottom-right, bottom-left; the bottom end one stays square.
        float[] radii = isRtl()
                ? new float[]{r, r, r, r, r, r, 0.0f, 0.0f}
                : new float[]{r, r, r, r, 0.0f, 0.0f, r, r};
        // With the radii above, left-to-right squares the bottom-right corner and right-to-left
        // squares the bottom-left one.
        this.path.reset();
        this.path.addRoundRect(new RectF(bounds), radii, Path.Direction.CW);
        // Requests a redraw after the path changes.
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public boolean isAutoMirrored() {
        return true;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(Rect padding) {
        if (isRtl()) {
            // In right-to-left layouts the start padding goes on the right and the end padding on
            // the left.
            padding.set(this.paddingEnd, 0, this.paddingStart, 0);
        } else {
            padding.set(this.paddingStart, 0, this.paddingEnd, 0);
        }
        return true;
    }

    @Override
    public void getOutline(Outline outline) {
        // Only a convex path can be set as the outline here. Otherwise the default Drawable
        // outline is used.
        if (!this.path.isConvex()) {
            super.getOutline(outline);
            return;
        }
        outline.setConvexPath(this.path);
    }
}
