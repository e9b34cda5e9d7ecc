package unnamed

import kotlin.coroutines.Continuation
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ixrara.libchecker.features.applist.detail.ui.ApkDetailActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** The names the detail helpers give the lifecycle and its states. */
typealias LifecycleHost = Lifecycle
typealias HostState = Lifecycle.State

/** Runs the block each time the lifecycle reaches the state, in the given scope's stead. */
suspend fun Lifecycle.repeatWhileAtLeast(state: Lifecycle.State, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    repeatOnLifecycle(state, block)
}

/** A shared flow's replay value that is not there (no initial value). */
@JvmField
val NO_INITIAL_VALUE = Any()

/** A manifest that could not be read: the screen says why and closes. */
fun showError(activity: ApkDetailActivity, throwable: Throwable) {
    Toast.makeText(activity, throwable.message ?: throwable.toString(), Toast.LENGTH_SHORT).show()
    activity.finish()
}

/** A database whose transactions keep the transaction's context in a thread local. */
interface TransactionDatabase {
    val transactionIdLocal: ThreadLocal<Any?>
}

/** Marks the context of a transaction and its dispatcher. */
class TransactionMarker(val dispatcher: CoroutineDispatcher) : AbstractCoroutineContextElement(TransactionMarker) {
    companion object Key : CoroutineContext.Key<TransactionMarker>
}

/** Puts the value in the thread local while the coroutine runs on a thread, and takes it back after. */
class ThreadLocalValueElement(private val value: Any?, private val local: ThreadLocal<Any?>) :
    ThreadContextElement<Any?>, AbstractCoroutineContextElement(ThreadLocalValueElement) {
    companion object Key : CoroutineContext.Key<ThreadLocalValueElement>

    override fun updateThreadContext(context: CoroutineContext): Any? {
        val old = local.get()
        local.set(value)
        return old
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        local.set(oldState)
    }
}

/** How many observers watch each table; triggers are needed while a table has any. */
open class TableTracker {
    private val counts = HashMap<Int, Int>()

    /** Counts the tables in; true when one of them had no observer (its triggers must be set). */
    @Synchronized
    fun check(tableIds: IntArray): Boolean {
        var changed = false
        for (id in tableIds) {
            val count = counts[id] ?: 0
            if (count == 0) changed = true
            counts[id] = count + 1
        }
        return changed
    }

    @Synchronized
    fun release(tableIds: IntArray) {
        for (id in tableIds) {
            val count = (counts[id] ?: 1) - 1
            if (count <= 0) counts.remove(id) else counts[id] = count
        }
    }

    @Synchronized
    fun watched(): Set<Int> = counts.keys.toSet()

    companion object {
        /**
         * Brings the tracker up to date before its refresh's user is let go: a TableChangeTracker
         * reads its database's changed tables; the counts alone change as observers come and go,
         * there is nothing to read again.
         */
        @JvmStatic
        fun refreshTables(tracker: TableTracker, continuation: Continuation<Any?>): Any? {
            if (tracker is TableChangeTracker) {
                tracker.refresh()
            }
            return Unit
        }
    }
}

/** The tables invalidated, as sets of table ids. */
class InvalidationChannel {
    val flow = MutableSharedFlow<Set<Int>>(extraBufferCapacity = 16)

    suspend fun observe(observer: InvalidationObserver) {
        flow.collect { observer.onInvalidated(it) }
    }
}

/** A database's tables watched for changes: who watches which, and the changes reported. */
class InvalidationSource(val database: Any, val tracker: TableTracker, val invalidations: InvalidationChannel) {
    /** The tables whose changes are reported now. */
    @Volatile
    var triggeredTables: Set<Int> = emptySet()

    suspend fun syncTriggers() {
        triggeredTables = tracker.watched()
    }
}

/** The context database work runs in; an open database is asked for no more. */
fun ensureOpen(database: Any, ignoreClosed: Boolean): CoroutineContext = Dispatchers.IO

/** Keeps which invalidation a flow's collector last saw (the version of the tables). */
class CursorQuery(@JvmField var version: Int)

/** Sends the collector the names of its tables when any of them is invalidated. */
class InvalidationObserver(
    private val guard: CursorQuery,
    private val collector: FlowCollector<Any?>,
    private val tableNames: Array<String>,
    private val tableIds: IntArray,
) {
    suspend fun onInvalidated(invalidated: Set<Int>) {
        val names = tableIds.indices.filter { tableIds[it] in invalidated }.map { tableNames[it] }.toSet()
        if (names.isNotEmpty()) {
            guard.version++
            collector.emit(names)
        }
    }
}
