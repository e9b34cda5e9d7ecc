/*
 * Re-runs SectionTitle for one title resource when Compose restarts this scope. It passes the
 * saved changed flags with bit 0 set, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a section title.
 */
public final class SectionTitleBlock implements Function2<Composer, Integer, Unit> {
    public final int titleRes;
    public final int changed;

    public SectionTitleBlock(int titleRes, int changed) {
        this.titleRes = titleRes;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored; only the flags saved at construction reach SectionTitle.
        SettingsScreenKt.SectionTitle(this.titleRes, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
