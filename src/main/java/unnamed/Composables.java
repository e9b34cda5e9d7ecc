package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

/**
 * Composition helpers the screens share.
 */
public final class Composables {
    private Composables() {
    }

    /** The modifier with its composed parts resolved in this composition. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The rows of four the block cuts its entries into. */
    public static Iterator iteratorOf(ChunkedSequenceBlock block) {
        return SequencesKt.chunked(SequencesKt.asSequence(block.iterator), 4).iterator();
    }
}
