package unnamed

/**
 * A registration that [dispose] undoes, picked by kind: 23 takes an apply observer off
 * [GlobalSnapshots.applyObservers].
 */
class ObserverRegistration(@JvmField val kind: Int, @JvmField val target: Any?) {
    fun dispose() {
        synchronized(GlobalSnapshots.lock) {
            GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers - (target as ApplyObserver)
        }
    }
}
