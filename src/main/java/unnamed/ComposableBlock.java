/*
 * Wraps composable content so each call runs it inside a replace group keyed by key, which lets
 * the composer tell it apart from sibling content under other keys.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content under a key: it runs its block in a group of that key.
 */
public final class ComposableBlock implements Function2<Composer, Integer, Unit> {
    public final int key;
    public final boolean tracked;
    public final Function2<Composer, Integer, Unit> block;

    public ComposableBlock(int key, boolean tracked, Function2<Composer, Integer, Unit> block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        composer.startReplaceGroup(this.key);
        this.block.invoke(composer, changed);
        // Ending the group after the block keeps the composer's group starts and ends balanced.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
