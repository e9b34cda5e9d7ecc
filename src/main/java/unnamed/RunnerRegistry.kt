package unnamed

/** The list of running recomposers ([RecomposerCore.runningRunners]). */
object RunnerRegistry {
    /** Takes the info out of the list, linking its neighbours to each other; retries until the swap holds. */
    @JvmStatic
    fun remove(info: Any?) {
        val running = RecomposerCore.runningRunners
        do {
            val current = running.value
            val links = current.links
            val removed = links[info] ?: return
            var map = links.remove(info)
            if (removed.previous !is EndMarker) {
                val before = map[removed.previous] as Links
                map = map.put(removed.previous, Links(before.previous, removed.next))
            }
            if (removed.next !is EndMarker) {
                val after = map[removed.next] as Links
                map = map.put(removed.next, Links(removed.previous, after.next))
            }
            val first = if (removed.previous !is EndMarker) current.first else removed.next
            val last = if (removed.next !is EndMarker) current.last else removed.previous
            val updated = LinkedPersistentSet(first, last, map)
        } while (!running.compareAndSet(current, updated))
    }
}
