package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector. Kind 5 keeps each value in its FlowOwner (first); kind 6 hands each value that
 * differs from the last one handed on (kept in its ValueRef, first) to the collector (second).
 */
class CollectTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : FlowCollector<Any?> {
    private var handedOn = false
    override suspend fun emit(value: Any?) {
        if (kind == 5) {
            (first as FlowOwner).value = value
            return
        }
        @Suppress("UNCHECKED_CAST")
        val last = first as kotlin.jvm.internal.Ref.ObjectRef<Any?>
        if ((last.element == null && !handedOn) || last.element != value) {
            @Suppress("UNCHECKED_CAST")
            (second as FlowCollector<Any?>).emit(value)
            last.element = value
            handedOn = true
        }
    }
}
