package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Updates of the node a layout emits: a value is applied to the node when it is new or changed.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void updateKeyHash(Composer composer, Integer keyHash, Function2 setter) {
        set(composer, setter, keyHash);
    }

    /** Runs the block on a node only when the node is created. */
    public static void init(Composer composer, Function1 block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (Function2<Object, Object, Unit>) (node, unit) -> {
                block.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }
}
