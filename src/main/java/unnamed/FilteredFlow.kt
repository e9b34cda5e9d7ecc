package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of [upstream] that pass the filter of [kind] (1: lists with something in them). */
class FilteredFlow(@JvmField val kind: Int, @JvmField val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect {
            if (it is List<*> && it.isNotEmpty()) {
                collector.emit(it)
            }
        }
    }
}
