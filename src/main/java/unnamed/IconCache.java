package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holder of unrelated static helpers.
 */
public abstract class IconCache {
    /** Packs the four bounds into layout constraints (sizes up to the packing's limits). */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The colour the context's theme gives the attribute. */
    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** The apps icon, built on first use. */
    public static ImageVector apps;
    /** The Bluetooth icon, built on first use. */
    public static ImageVector bluetooth;

    private static ImageVector date;

    /** Placeholder icon of the date tile: a solid calendar page. */
    public static ImageVector getDate() {
        if (date == null) {
            date = PlaceholderIcons.build("Placeholder.Date", "M4,4h16v16h-16z");
        }
        return date;
    }

    /** The home screen's content: the tools home, with the resources local it reads. */
    public static final ComposableLambda mainContent = ComposableLambdaKt.composableLambdaInstance(-1461375012, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Context context = (Context) composer.consume(CompositionLocals.localContext);
                    CompositionLocalKt.CompositionLocalProvider(CompositionLocals.localResources.provides(context.getResources()),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1577311254, true, (Function2<Composer, Integer, Unit>) (inner, innerChanged) -> {
                                if ((innerChanged & 3) != 2 || !inner.getSkipping()) {
                                    SettingsScreenKt.SettingsScreen(null, inner, 0);
                                } else {
                                    inner.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }, composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    public static ViewModelStoreOwner findViewTreeViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
