package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A holder of static helpers; its simple name also names the artificial boundary frame of
 * recovered coroutine stack traces.
 */
public final class IconCache3 {
    private IconCache3() {
    }

    /** The drawable with the given id, as AppCompat resolves it (vectors on every API). */
    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /**
     * Reports an error nothing handled: the current thread's uncaught-exception handler gets it,
     * or its stack trace is printed when there is none.
     */
    public static void reportError(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler == null) {
            error.printStackTrace();
            return;
        }
        handler.uncaughtException(thread, error);
    }

    /** The globe icon, built on first use. */
    public static ImageVector globe;

    /** The icon of the source: what it holds, as the policy loads it. */
    public static Object get(IconSource source, LoadPolicy policy) {
        return source.data;
    }

    /** A task already completed with the value. */
    public static TaskResult just(Object value) {
        return new TaskResult() {
            @Override
            public boolean isSuccess() {
                return true;
            }

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public Throwable getError() {
                return null;
            }

            @Override
            public void complete(Object ignored) {
            }
        };
    }
}
