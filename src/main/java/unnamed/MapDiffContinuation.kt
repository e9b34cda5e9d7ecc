package unnamed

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

        val snapshotItem = FlowSource(0)
        val snapshotItem2 = FlowSource(0)

        val loaded = differ.loader.load() as List<*>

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
        differ.eventSink.submit(events)
        if (events.isEmpty()) {
            return
        }
        // A limit of -1 turns off the diff notice.
        if (limit == -1L) {
            return
        }
        // The last event is left out: 4 events pass the first 3, 10 events pass 5, and 1 event
        // passes an empty list.
        val last = events.size - 1
        keys = if (last <= 5)
            events.subList(0, last)
        else events.subList(0, 5)

        SnapshotViewModel.notifyDiff(differ, limit, keys)
    }
}
