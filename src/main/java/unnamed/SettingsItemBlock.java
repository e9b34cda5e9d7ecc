/*
 * Keeps the arguments of one SettingsItem call so the composition can run it again. invoke passes
 * the same entry, model and modifier with the Composer it is handed, and ignores its Integer
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of one tile of the tools home.
 */
public final class SettingsItemBlock implements Function2<Composer, Integer, Unit> {
    public final SettingsEntry entry;
    public final SettingsScreenViewModel viewModel;
    public final Modifier modifier;
    public final int changed;

    /** mask is the default-argument mask of the restarted call. */
    public SettingsItemBlock(SettingsEntry entry, SettingsScreenViewModel viewModel, Modifier modifier, int changed, int mask) {
        this.entry = entry;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The lowest bit is set on the stored flags before updateChangedFlags, so this rerun's
        // flags differ from those the first call recorded.
        SettingsScreenKt.SettingsItem(this.entry, this.viewModel, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
