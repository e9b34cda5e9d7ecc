package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

/**
 * An image request: where the image goes and how it is decoded and cached.
 */
public final class ImageRequestSpec {
    public Context context;
    public Object target;
    public Object defaults;
    public List transformations;
    public Bitmap.Config bitmapConfig;
    public boolean allowHardware;
    public boolean allowRgb565;
    public boolean premultipliedAlpha;
    public int scale;
    public Map headers;
    public Map tags;
    public Map parameters;
    public int memoryCachePolicy;
    public int diskCachePolicy;
    public int networkCachePolicy;
}
