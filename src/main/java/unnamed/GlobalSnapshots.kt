package unnamed

/**
 * The global snapshot state a recomposer runner touches: the lock, the observers told of applied
 * changes, and advancing the global snapshot (which tells them what changed since).
 */
object GlobalSnapshots {
    @JvmField
    val lock = Any()

    @JvmField
    var applyObservers: List<ApplyObserver> = emptyList()

    /** Changes made to the global snapshot since it last advanced. */
    private val changed = HashSet<Any>()

    @JvmField
    val noOpAction: () -> Unit = {}

    /** Marks the object as changed in the global snapshot. */
    @JvmStatic
    fun recordChange(value: Any) {
        synchronized(lock) { changed.add(value) }
    }

    /** Runs the action, then hands the changes made since the last advance to the observers. */
    @JvmStatic
    fun advance(action: () -> Unit) {
        val observers: List<ApplyObserver>
        val applied: Set<Any>
        synchronized(lock) {
            action()
            applied = HashSet(changed)
            changed.clear()
            observers = applyObservers
        }
        if (applied.isNotEmpty()) {
            observers.forEach { it(applied) }
        }
    }
}
