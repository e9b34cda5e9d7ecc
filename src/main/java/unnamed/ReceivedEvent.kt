package unnamed

/** A scroll the mouse wheel asked for: its offset (x in the high 32 bits, y in the low). */
class ReceivedEvent(@JvmField val packedOffset: Long)
