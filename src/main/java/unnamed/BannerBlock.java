/*
 * Calls the settings banner again when Compose restarts this recompose scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of the banner.
 */
public final class BannerBlock implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public BannerBlock(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in bit 1 marks the call as forced, so Banner recomposes rather than skipping,
        // whatever the force argument says.
        SettingsScreenKt.Banner(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
