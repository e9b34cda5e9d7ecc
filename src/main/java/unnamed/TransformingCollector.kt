/*
 * Forwards each value through a Room suspending operation to the upstream collector, as a
 * three-step state machine kept in a TransformingCollectorContinuation. Its e field holds the
 * step: 0 calls the operation, 1 resumes after it and 2 resumes after the forward. Its f field
 * keeps the collector across the first suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import androidx.room.RoomDatabase

/**
 * Passes to upstream the result of RoomSuspendHelpers.performSuspending called with source, distinct and transform.
 */
class TransformingCollector(
    @JvmField val upstream: ColdFlowCollector,
    @JvmField val source: RoomDatabase,
    @JvmField val distinct: Boolean,
    @JvmField val transform: UnaryFunction
) : ColdFlowCollector {
    override fun d(o: Any?, el: Continuation<Any?>): Any? {
        // Reuses the caller's continuation when it is resuming this call
        val continuation: TransformingCollectorContinuation = if (el is TransformingCollectorContinuation && (el.e and Int.MIN_VALUE) != 0) {
            // Clears the resume flag bit so that e holds only the step number.
            el.e = el.e - Int.MIN_VALUE
            el
        } else {
            TransformingCollectorContinuation(this, el)
        }
        var result = continuation.d
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        val collector: ColdFlowCollector
        when (continuation.e) {
            0 -> {
                SuspendLambdaHelpers.throwOnFailure(result)
                // The value must be a Set or this cast throws; beyond that check the value is not
                // used.
                o as Set<*>
                collector = upstream
                continuation.f = collector
                continuation.e = 1
                result = RoomSuspendHelpers.performSuspending(continuation, source, true, distinct, transform)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                collector = continuation.f
                SuspendLambdaHelpers.throwOnFailure(result)
            }
            2 -> {
                SuspendLambdaHelpers.throwOnFailure(result)
                return UnitHolder.UNIT
            }
            else -> {
                CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // f is cleared before forwarding, because step 2 never reads it, so the continuation stops
        // holding the collector.
        continuation.f = null
        continuation.e = 2
        if (collector.d(result, continuation) === suspended) {
            return suspended
        }
        return UnitHolder.UNIT
    }
}
