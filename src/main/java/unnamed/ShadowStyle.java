/*
 * Mutable shadow settings (radius, offset, color) that can be copied, scaled by an alpha,
 * transformed by a matrix and applied to a Paint as a shadow layer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class ShadowStyle {
    public float shadowRadius = 0.0f;
    public float shadowDx = 0.0f;
    public float shadowDy = 0.0f;
    public int shadowColor = 0;
    public float[] shadowPoints;

    public ShadowStyle(ShadowStyle previous) {
        this.shadowRadius = previous.shadowRadius;
        this.shadowDx = previous.shadowDx;
        this.shadowDy = previous.shadowDy;
        this.shadowColor = previous.shadowColor;
        // The scratch point buffer is not copied; the copy allocates its own on its first
        // transform.
        this.shadowPoints = null;
    }

    public final void applyShadow(int alpha, Paint drawable) {
        int colorAlpha = Color.alpha(this.shadowColor);
        int clampedAlpha = AlphaMath.clamp(alpha);
        Matrix identity = MatrixHolder.IDENTITY;
        // Multiplies the color's alpha by the clamped alpha as fractions of 255: color alpha 128
        // with alpha 255 gives 128, and 128 with 128 gives 64 after truncation.
        int newAlpha = (int) (colorAlpha / 255.0f * clampedAlpha / 255.0f * 255.0f);
        if (newAlpha > 0) {
            // Float.MIN_VALUE keeps the radius above zero, because a zero radius makes
            // setShadowLayer remove the shadow layer.
            drawable.setShadowLayer(Math.max(this.shadowRadius, Float.MIN_VALUE), this.shadowDx, this.shadowDy, Color.argb(newAlpha, Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor)));
        } else {
            drawable.clearShadowLayer();
        }
    }

    public final void applyAlpha(int alpha) {
        // Writes the scaled, rounded alpha back into the color itself; alpha 128 on a color alpha
        // of 255 gives 128.
        this.shadowColor = Color.argb(Math.round((AlphaMath.clamp(alpha) * Color.alpha(this.shadowColor)) / 255.0f), Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
    }

    public final void transform(Matrix m) {
        if (this.shadowPoints == null) {
            this.shadowPoints = new float[2];
        }
        float[] shadowPoints = this.shadowPoints;
        shadowPoints[0] = this.shadowDx;
        shadowPoints[1] = this.shadowDy;
        // mapVectors applies the matrix without translation, so only scale, rotation and skew move
        // the offset.
        m.mapVectors(shadowPoints);
        float[] shadowPoints2 = this.shadowPoints;
        this.shadowDx = shadowPoints2[0];
        this.shadowDy = shadowPoints2[1];
        // mapRadius gives the mean of the radius mapped along both axes.
        this.shadowRadius = m.mapRadius(this.shadowRadius);
    }

    public ShadowStyle() {
    }
}
