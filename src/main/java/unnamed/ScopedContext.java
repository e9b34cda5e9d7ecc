package unnamed;

import android.content.Context;

/**
 * A context bound to the density and configuration a composition provides.
 */
public final class ScopedContext {
    public final Context context;
    public final LayoutItem density;
    public final long packedSize;
    public final int mode;

    public ScopedContext(Context context, LayoutItem density, long packedSize, int mode) {
        this.context = context;
        this.density = density;
        this.packedSize = packedSize;
        this.mode = mode;
    }
}
