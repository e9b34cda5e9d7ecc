package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.brilavia.android.apksearcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Blocks of the tools home: the restart of the whole screen (with its model), or the banner's
 * content, which shows the app's name and opens the settings when tapped.
 */
public final class SettingsScreenBlock implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final SettingsScreenViewModel viewModel;
    public final int changed;
    public final Context context;

    /** The restart of the screen; mask is the default-argument mask of the restarted call. */
    public SettingsScreenBlock(SettingsScreenViewModel viewModel, int changed, int mask) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.changed = changed;
        this.context = null;
    }

    public SettingsScreenBlock(int kind, Context context) {
        this.kind = kind;
        this.viewModel = null;
        this.changed = 0;
        this.context = context;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (this.kind == 1) {
            SettingsScreenKt.SettingsScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else if ((changed & 3) != 2 || !composer.getSkipping()) {
            // A tap on the banner opens the settings (ComponentFactory's kinds from 4 start them).
            Modifier banner = LayoutHelpers.padding(BrushBase.clickable(Modifier.Companion, new ComponentFactory(this.context, 4)), 16.0F, 16.0F);
            TextComposables.Text(this.context.getString(R.string.app_name), banner,
                    SettingsScreenKt.ColorDark, TextUnits.sp(20), FontWeights.semiBold, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
