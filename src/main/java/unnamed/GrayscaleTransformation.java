/*
 * Makes a grayscale copy of a bitmap by drawing it through a colour matrix with zero saturation,
 * under a fixed cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public final class GrayscaleTransformation implements ImageTransformation {
    @Override
    public String key() {
        return "SaturationTransformation(saturation=0.0)";
    }

    @Override
    public Bitmap transform(Bitmap b) {
        Bitmap.Config config = b.getConfig();
        // A source that reports no config is copied into ARGB_8888.
        Bitmap r = Bitmap.createBitmap(b.getWidth(), b.getHeight(), config == null ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = new Canvas(r);
        Paint paint = new Paint();
        ColorMatrix sat = new ColorMatrix();
        sat.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(sat));
        canvas.drawBitmap(b, 0.0f, 0.0f, paint);
        // The input bitmap is recycled here, so callers must not touch it after transform returns.
        b.recycle();
        return r;
    }
}
