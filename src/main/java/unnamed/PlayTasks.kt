package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** A task of the Play services tasks API, whatever its result. */
typealias PlayTask = Task<Any?>

/** The source that completes a PlayTask. */
typealias PlayTaskSource = TaskCompletionSource<Any?>

/** Runs on the value a task gave and gives the task that follows, or none. */
interface ValueContinuation {
    fun then(value: Any?): PlayTask?
}
