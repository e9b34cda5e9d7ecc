package unnamed

/** Marks the end of a [LinkedPersistentSet]'s chain on either side. */
class EndMarker private constructor() {
    companion object {
        @JvmField
        val instance = EndMarker()
    }
}
