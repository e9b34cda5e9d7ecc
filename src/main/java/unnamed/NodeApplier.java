package unnamed;

import androidx.compose.runtime.Applier;

import kotlin.jvm.functions.Function2;

/**
 * Applies a composition's node changes to a tree of nodes; apply runs a block on the current node.
 */
public interface NodeApplier extends Applier<Object> {
    /** Runs the two-argument block with the current node and the value. */
    default void apply(Function2 block, Object value) {
        block.invoke(getCurrent(), value);
    }
}
