/*
 * Suspend lambda written as a five-state machine (labels 0 to 4) that gathers data from
 * ClassifierRepository, hands a DataUpdater to each pending callback and returns a StoreData.
 * Label 0 creates the lock, flag and data holder and calls updateData. Label 1 resumes after that
 * call, 2 after a callback, 3 after lock.b and 4 after the count. The fields value, state, job and
 * holder hold different objects depending on the label, so each save before a suspension must
 * match the restore in the branch for that label.
 */
package unnamed

import kotlin.coroutines.Continuation
import java.io.Serializable
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Runs once per invocation. It loads data through updateData, passes one DataUpdater to every
 * stored callback, sets the shared flag between lock.b and lock.d, and then returns the data, its
 * hash and the count from countAsync.
 */
class ListenerNotifyCoroutine(
    @JvmField val owner: ClassifierRepository,
    @JvmField val listeners: ListenerHolder,
    completion: Continuation<Any?>?
) : AbstractSuspendLambda(1, completion), UnaryFunction {

    /**
     * Holds the lock at labels 1 and 2, the flag at 3, and the data at 4.
     */
    @JvmField
    var value: Any? = null

    /**
     * Holds the flag at labels 1 and 2 and the data holder at 3; it is cleared before 4.
     */
    @JvmField
    var state: Serializable? = null

    /**
     * Holds the data holder at labels 1 and 2 and the lock at 3; it is cleared before 4.
     */
    @JvmField
    var job: Any? = null

    /**
     * Holds the data holder at label 1 and the DataUpdater at 2; it is cleared before 3.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Keeps the position in the callback list, so a resume at label 2 continues with the next
     * callback instead of restarting.
     */
    @JvmField
    var iterator: Iterator<*>? = null

    /**
     * Hash of the data, kept across the count suspension for the final StoreData.
     */
    @JvmField
    var hash: Int = 0

    @JvmField
    var label: Int = 0

    override fun p(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ListenerNotifyCoroutine(owner, listeners, completion)
    }

    /**
     * Each invocation starts a new instance at label 0, so a run never reuses fields saved by an
     * earlier one.
     */
    override fun i(o: Any?): Any? {
        return ListenerNotifyCoroutine(owner, listeners, o as Continuation<Any?>).s(UnitHolder.UNIT)
    }

    override fun s(result: Any?): Any? {
        var outcome = result
        val current = label
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        val data: Any?
        val dataHash: Int
        // Resumes at the suspension point recorded in label
        when (current) {
            4 -> {
                dataHash = hash
                data = value
                SuspendLambdaHelpers.throwOnFailure(outcome)
            }
            0, 1, 2, 3 -> {
                val lock: CoroutineLock
                val container: ObjectRef<Any?>
                val initialized: BooleanRef
                if (current == 3) {
                    lock = job as CoroutineLock
                    container = state as ObjectRef<Any?>
                    initialized = value as BooleanRef
                    SuspendLambdaHelpers.throwOnFailure(outcome)
                } else {
                    var context: DataUpdater? = null
                    var entries: Iterator<*>? = null
                    if (current == 2) {
                        entries = iterator
                        context = holder as DataUpdater
                        container = job as ObjectRef<Any?>
                        initialized = state as BooleanRef
                        lock = value as CoroutineLock
                        SuspendLambdaHelpers.throwOnFailure(outcome)
                    } else {
                        val dataRef: ObjectRef<Any?>
                        if (current == 1) {
                            dataRef = holder as ObjectRef<Any?>
                            container = job as ObjectRef<Any?>
                            initialized = state as BooleanRef
                            lock = value as CoroutineLock
                            SuspendLambdaHelpers.throwOnFailure(outcome)
                        } else {
                            // On the first entry the same dataRef is stored in both job and
                            // holder, because the label-1 branch restores it under both names.
                            SuspendLambdaHelpers.throwOnFailure(outcome)
                            lock = CoroutineLockFactory.a()
                            initialized = BooleanRef()
                            dataRef = ObjectRef<Any?>()
                            value = lock
                            state = initialized
                            job = dataRef
                            holder = dataRef
                            label = 1
                            outcome = ClassifierRepository.updateData(owner, true, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            container = dataRef
                        }
                        // Only the value of the StoreData from updateData is used; the hash and
                        // count are recomputed at the end.
                        dataRef.element = (outcome as StoreData).value
                        context = DataUpdater(lock, initialized, container, owner)
                        // A null callback list skips straight to clearing it and the lock step.
                        val callbacks = listeners.callbacks as List<*>?
                        if (callbacks != null) {
                            entries = callbacks.iterator()
                        }
                    }
                    if (entries != null) {
                        while (entries.hasNext()) {
                            val listener = entries.next() as TwoArgFunction
                            value = lock
                            state = initialized
                            job = container
                            holder = context
                            iterator = entries
                            label = 2
                            if (listener.m(context, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Callbacks are dropped once all have run, so a later invocation on the same
                    // ListenerHolder finds none to call.
                    listeners.callbacks = null
                    value = initialized
                    state = container
                    job = lock
                    holder = null
                    iterator = null
                    label = 3
                    if (lock.b(this) === suspended) {
                        return suspended
                    }
                }
                // The finally block makes lock.d follow lock.b even if setting the flag throws.
                try {
                    initialized.element = true
                } finally {
                    lock.d(null)
                }
                // The data is read from the holder only now, after the callbacks and the lock
                // step, not taken from the updateData result directly. A null element gives hash
                // 0.
                data = container.element
                dataHash = data?.hashCode() ?: 0
                val counter = owner.countAsync()
                value = data
                state = null
                job = null
                hash = dataHash
                label = 4
                // label 4 is set before awaiting the count, so a resume restores data and hash
                // from the fields and goes straight to building the result.
                val count = counter.b(this)
                if (count === suspended) {
                    return suspended
                }
                outcome = count
            }
            else -> {
                // A label above 4 is never recorded by this machine, so reaching it is reported as
                // an illegal state.
                CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The count arrives as a Number, either directly or as the resumed value, and is narrowed
        // to Int.
        val intValue = (outcome as Number).toInt()
        return StoreData(data, dataHash, intValue)
    }
}
