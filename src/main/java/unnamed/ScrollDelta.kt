package unnamed

/** A scroll to pass on: its offset (x in the high 32 bits, y in the low) and whether it goes the other way. */
class ScrollDelta(@JvmField val packedOffset: Long, @JvmField val reversed: Boolean)
