package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.io.File;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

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

    /** The file of a data store of the context, under files/datastore. */
    public static File resolveFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name);
    }

    /** Throws the exception for the fields a decoded object lacks: those of golden that seen misses. */
    public static void throwMissingFields(int seen, int golden, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }

    /** The file a preferences data store keeps its data in: files/datastore/name in the app's storage. */
    public static File dataStoreFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name);
    }

    /**
     * Starts the block in the scope, in the given context (EmptyCoroutineContext for null), and
     * gives its job (launch); defaults is Kotlin's default-argument mask of the call.
     */
    public static Job launch(int defaults, CoroutineContext context, CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** The 5 bits of the hash a hash trie level at the shift picks its slot by (0 to 31). */
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 0x1f;
    }
}
