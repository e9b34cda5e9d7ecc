package unnamed

/** The neighbours of an element of a [LinkedPersistentSet]: the one before and the one after. */
class Links(@JvmField val previous: Any?, @JvmField val next: Any?)
