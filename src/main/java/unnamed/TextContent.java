/*
 * Renders a string in one style inside a Compose restart group by calling BasicText through a
 * reflectively resolved Method. Once the group ends, it registers a BasicTextFieldContent, built
 * from the same arguments, as the scope's update function, so the same arguments are passed again
 * when that scope is restarted. The Method is looked up on first use and cached in a static field.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The composable that shows a string in one style, through Compose's BasicText, and keeps its
 * restart scope (BasicTextFieldContent). BasicText's JVM name carries a suffix Java source cannot
 * name, so it is looked up once by reflection.
 */
public abstract class TextContent {
    /**
     * The key passed to startRestartGroup; it has to stay the same across compositions of this
     * call site.
     */
    private static final int GROUP_KEY = 0x54657874;
    private static Method basicText;

    public static void render(String text, TextStyle style, ColorProducer color, int minLines, boolean softWrap, int maxLines, int overflow, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(GROUP_KEY);
        try {
            // Passes Modifier.Companion as the modifier, null as the layout callback and 0 for
            // both trailing flag ints, not the caller's changed mask.
            basicText().invoke(null, text, Modifier.Companion, style, null, overflow, softWrap, maxLines, minLines, color, group, 0, 0);
        } catch (InvocationTargetException e) {
            // Reflection wraps whatever BasicText threw, so the cause is unwrapped: unchecked
            // throwables are rethrown unchanged, and checked ones are wrapped in
            // IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // endRestartGroup returns null when the group has no scope to restart, and then no update
        // function is registered.
        ScopeUpdateScope update = group.endRestartGroup();
        if (update != null) {
            update.updateScope((Function2) new BasicTextFieldContent(text, style, color, minLines, softWrap, maxLines, overflow, changed));
        }
    }

    /**
     * Synchronized, so the first caller does the lookup and later callers see the cached Method.
     */
    private static synchronized Method basicText() {
        if (basicText == null) {
            try {
                // Resolved by its JVM name and exact parameter list; if the library's signature
                // differs, this fails and IllegalStateException is thrown.
                basicText = BasicTextKt.class.getMethod("BasicText-VhcvRP8", String.class, Modifier.class, TextStyle.class, Function1.class,
                        int.class, boolean.class, int.class, int.class, ColorProducer.class, Composer.class, int.class, int.class);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }
        return basicText;
    }
}
