/*
 * Carries every setting one image decode needs as fifteen final fields set once in the
 * constructor; nothing is derived or checked, so each value reaches readers exactly as it was
 * passed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Map;

/**
 * How an image is decoded and cached.
 */
public final class DecodeOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final TargetSize size;
    public final int scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    /**
     * The three maps are stored by reference and not copied, so a caller that later changes one of
     * them changes what this object holds.
     */
    public final Map headers;
    public final Map tags;
    public final Map parameters;
    public final int memoryCachePolicy;
    public final int diskCachePolicy;
    public final int networkCachePolicy;

    /**
     * Arguments are assigned in the order given with no null or range checks, so a null map or key
     * passes through unchanged.
     */
    public DecodeOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, TargetSize size, int scale,
                         boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey,
                         Map headers, Map tags, Map parameters, int memoryCachePolicy, int diskCachePolicy,
                         int networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
