package unnamed

import kotlinx.coroutines.flow.Flow

/** Holds the last value its source's flow gave ([value]), collected by a CollectTask of kind 5. */
class FlowOwner(@JvmField val source: Source) {
    @JvmField var value: Any? = null

    /** Where the values come from. */
    class Source(@JvmField val flow: Flow<Any?>)
}
