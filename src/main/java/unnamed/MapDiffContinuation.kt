package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.jvm.internal.Ref.ObjectRef as FlowSource
class MapDiffContinuation (
    val oldMap: Map<String, SnapshotItem>,
    val newMap: LinkedHashMap<String, SnapshotItem>,
    val differ: SnapshotViewModel,
    val limit: Long
) {
    suspend operator fun invoke(scope: TaskScope) {
        val keys: List<Any?>
        // If either snapshot is empty, no events are made, even though every package would differ.
        if (oldMap.isEmpty() || newMap.isEmpty()) {
            return
        }

        val oldKeys = CollectionUtils.toSet(oldMap.entries.map { it.key })
        val newKeys = CollectionUtils.toSet(newMap.entries.map { it.key })

        //old delta
        val removedKeys = Reflection.minus(oldKeys, newKeys)
        //new delta
        val addedKeys = Reflection.minus(newKeys, oldKeys)
        //common subset
        val commonKeys = CollectionUtils.intersect(oldKeys, newKeys)

        val events = ArrayList<Any?>()

        val snapshotItem = FlowSource<Any?>()
        val snapshotItem2 = FlowSource<Any?>()

        val loaded = differ.loader.value as List<*>

        // events for packages only in the old snapshot.
        for (item in removedKeys as Set<String>) {
            // stop once the scope is no longer active.
            if (!TableInfoReader.isActive(scope)) {
                // Cancelling returns before submit, so the events gathered so far are dropped.
                return
            }
            snapshotItem.element = oldMap[item]
            val event = SnapshotViewModel.createEvent(snapshotItem.element as SnapshotItem?, null, loaded)
            events.add(event)
        }
        // events for packages only in the new snapshot.
        for (item in addedKeys as Set<String>) {
            // stop once the scope is no longer active.
            if (!TableInfoReader.isActive(scope)) {
                return
            }
            snapshotItem2.element = newMap[item]
            val event = SnapshotViewModel.createEvent(null, snapshotItem2.element as SnapshotItem?, loaded)
            events.add(event)
        }
        // events for packages in both snapshots.
        for (item in commonKeys as Set<String>) {
            // stop once the scope is no longer active.
            if (!TableInfoReader.isActive(scope)) {
                return
            }
            snapshotItem.element = oldMap[item]
            snapshotItem2.element = newMap[item]
            val current = snapshotItem2.element as SnapshotItem
            val previous = snapshotItem.element as SnapshotItem
            // whether package object changed.
            if (current.versionCode != previous.versionCode ||
                current.lastUpdatedTime != previous.lastUpdatedTime)
            {
                val event = SnapshotViewModel.createEvent(previous, current, loaded)
                events.add(event)
            }
        }

        // Submitted even when empty, before the checks below.
        differ.eventSink.postValue(events)
        if (events.isEmpty()) {
            return
        }
        // A limit of -1 turns off the diff notice.
        if (limit == -1L) {
            return
        }
        // At most the first five events: 4 events pass all 4, and 10 events pass the first 5.
        val last = events.size
        keys = if (last <= 5)
            events.subList(0, last)
        else events.subList(0, 5)

        SnapshotViewModel.notifyDiff(differ, limit, keys)
    }
}
