package unnamed

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf

/**
 * An immutable set that keeps the order elements were added in: each element maps to its
 * [Links], and the first and last elements are kept ([EndMarker] when the set is empty).
 */
class LinkedPersistentSet(
    @JvmField val first: Any?,
    @JvmField val last: Any?,
    @JvmField val links: PersistentMap<Any?, Links>,
) {
    fun isEmpty(): Boolean = links.isEmpty()

    companion object {
        @JvmField
        val EMPTY = LinkedPersistentSet(EndMarker.instance, EndMarker.instance, persistentHashMapOf())
    }
}
