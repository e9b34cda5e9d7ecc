package unnamed;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import android.view.View;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Static helpers shared by the database code and others.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The index of the named result column; throws IllegalArgumentException if there is none. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** The value the scope provides for the composition local, or null if it provides none. */
    public static Object resolve(RequestScope scope, LocalKey key) {
        LocalValue value = (LocalValue) scope.root.get(key.hashCode(), key, 0);
        return value != null ? value.getValue(scope) : null;
    }

    /** A coroutine dispatcher that runs its work on the executor. */
    public static CoroutineDispatcher asDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** The terminal icon, built on first use. */
    public static ImageVector terminal;
    /** The application-settings icon, built on first use. */
    public static ImageVector settingsApplications;

    public static SavedStateRegistryOwner findViewTreeSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static void setViewTreeSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }

    /** Suspends; runs the block in the context and gives its result (withContext). */
    public static Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
