/*
 * Holds the Compose alignments the screens share, read once from Alignment.Companion into static
 * fields; the private constructor keeps it from being instantiated.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The layout alignments the screens use.
 */
public final class Alignments {
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }
}
