package unnamed

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

/** Waits for the task without blocking: its result, or its failure thrown (a cancelled task throws CancellationException). */
suspend fun Task<*>.awaitTask(): Any? {
    if (isComplete) {
        if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
        exception?.let { throw it }
        return result
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task ->
            when {
                task.isCanceled -> cont.cancel()
                task.exception != null -> cont.resumeWithException(task.exception!!)
                else -> cont.resume(task.result)
            }
        }
    }
}
