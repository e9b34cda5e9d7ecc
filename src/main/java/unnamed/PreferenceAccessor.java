package unnamed;

import android.content.Context;

/**
 * The context a host reads its navigation resources through; kind tells the owner it was made for.
 */
public final class PreferenceAccessor {
    public final Context context;
    public final int kind;

    public PreferenceAccessor(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
