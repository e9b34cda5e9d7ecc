package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.PersistableBundle;

/**
 * The platform's shortcut builder (API 25 and up).
 */
public final class ShortcutApi {
    private ShortcutApi() {
    }

    public static void ensureAvailable() {
        if (Build.VERSION.SDK_INT < 25) {
            throw new UnsupportedOperationException("Shortcuts need API 25");
        }
    }

    public static ShortcutInfo.Builder newBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    /** No long label is given, so there is nothing to set. */
    public static void setLongLabel(ShortcutInfo.Builder builder) {
    }

    /** No disabled message is given, so there is nothing to set. */
    public static void setDisabledMessage(ShortcutInfo.Builder builder) {
    }

    /** A dynamic shortcut's place among the others: first. */
    public static void markDynamic(ShortcutInfo.Builder builder) {
        builder.setRank(0);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
        builder.setExtras(extras);
    }
}
