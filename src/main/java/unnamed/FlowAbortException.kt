package unnamed

/** A collection that should never end did end (kind tells which). */
class FlowAbortException(@JvmField val kind: Int) : RuntimeException("The collection ended")
