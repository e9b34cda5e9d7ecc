package unnamed

import androidx.compose.foundation.gestures.Orientation

/**
 * The axis a scrolling list moves along: g gives the part of a packed offset (x in the high 32
 * bits, y in the low) that lies along it.
 */
class ScrollAxis(@JvmField val orientation: Orientation) {
    fun g(offset: Long): Float =
        if (orientation == Orientation.Horizontal) Float.fromBits((offset ushr 32).toInt()) else Float.fromBits(offset.toInt())
}
