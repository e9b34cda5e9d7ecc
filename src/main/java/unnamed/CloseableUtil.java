package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jdk7.AutoCloseableKt;

/**
 * Holder of unrelated static helpers.
 */
public abstract class CloseableUtil {
    /** The prefix of a raw key's outputs: none. */
    public static final byte[] RAW_PREFIX = new byte[0];

    /** The style with every unset attribute at its default, for the layout direction. */
    public static TextStyle resolveDefaults(TextStyle style, LayoutDirection direction) {
        return TextStyleKt.resolveDefaults(style, direction);
    }

    /** Handles a state change posted to run later (ActionRunnable's kind 1). */
    public abstract void handle(int state);

    /**
     * Closes the resource after a block (closeFinally): with the block's failure, a failure to
     * close is added to it as suppressed; with none (null), a failure to close is thrown.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
