@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref.ObjectRef as FlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class StoringFlowCollector<T> : FlowCollector<T> {
    val kind: Int
    val stored: FlowSource<Any?>
    val downstream: FlowCollector<T>

    constructor(source: Flow<*>, stored: FlowSource<Any?>, downstream: FlowCollector<T>) {
        kind = 0
        this.stored = stored
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<T>, stored: FlowSource<Any?>) {
        kind = 1
        this.downstream = downstream
        this.stored = stored
    }

    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                // Only passes on values that differ from the last one
                val last = stored.element
                // NULL (nothing stored yet) lets the first value always pass, null included; the comparison uses
                // equals, not identity.
                if (last === NULL || last != value) {
                    // Stored before emitting, so a value counts as last even if downstream throws.
                    stored.element = value
                    downstream.emit(value)
                }
            }
            else -> {
                // Remembers an exception thrown downstream before passing it on
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    stored.element = e
                    // Rethrown so the caller still fails.
                    throw e
                }
            }
        }
    }
}
