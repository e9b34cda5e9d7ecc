package unnamed

/**
 * Told of the changes applied to the global snapshot, picked by kind: 4 hands them to a
 * recomposer ([RecomposerCore]), whose state then says it has work.
 */
class ApplyObserver(@JvmField val kind: Int, @JvmField val target: Any?) : (Set<Any>) -> Unit {
    override fun invoke(changed: Set<Any>) {
        val runner = target as RecomposerCore
        synchronized(runner.stateLock) {
            runner.pendingChanges.add(changed)
            runner.deriveState()
        }
    }
}
