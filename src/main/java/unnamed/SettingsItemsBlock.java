/*
 * Keeps a tile list and its model so one of three sections can be composed again. kind picks the
 * section, and any value other than 0 or 1 falls through to the grid.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a list of tiles: kind 0 the system settings section, 1 the developer helpers
 * section, 2 the grid.
 */
public final class SettingsItemsBlock implements Function2<Composer, Integer, Unit> {
    public final List<SettingsEntry> items;
    public final SettingsScreenViewModel viewModel;
    public final int changed;
    /**
     * Kind 5, for example, reaches the final else and draws SettingsItemGrid.
     */
    public final int kind;

    public SettingsItemsBlock(List<SettingsEntry> items, SettingsScreenViewModel viewModel, int changed, int kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // These flags are derived once, before the branch, so each of the three sections receives
        // the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            SettingsScreenKt.SystemSettingsSection(this.items, this.viewModel, composer, changed);
        } else if (this.kind == 1) {
            SettingsScreenKt.DevHelpersSection(this.items, this.viewModel, composer, changed);
        } else {
            SettingsScreenKt.SettingsItemGrid(this.items, this.viewModel, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
