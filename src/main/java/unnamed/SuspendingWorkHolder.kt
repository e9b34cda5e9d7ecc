package unnamed

/** A batch of pending work items; a collector picks the first stored data snapshot among them. */
class SuspendingWorkHolder(@JvmField val items: List<Any?>)
