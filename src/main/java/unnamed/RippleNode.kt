package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha

/**
 * A ripple as its interaction collector sees it (Compose material's RippleNode): presses start
 * ripples once the node is ready, queued until then, and hover, focus and drag drive its
 * highlight layer. Nothing draws it here: drawRequested records that it asked to be redrawn.
 */
class RippleNode(
    @JvmField val isBounded: Boolean,
    @JvmField val alphaSource: () -> RippleAlpha,
) {
    @JvmField
    var isReady: Boolean = false

    @JvmField
    val pendingTriggers: MutableList<PressInteraction> = ArrayList()

    @JvmField
    var highlightLayer: HighlightLayer? = null

    /** The presses whose ripple is showing. */
    @JvmField
    val activeRipples: MutableList<PressInteraction.Press> = ArrayList()

    @JvmField
    var drawRequested: Boolean = false

    fun startRipple(event: PressInteraction) {
        when (event) {
            is PressInteraction.Press -> activeRipples.add(event)
            is PressInteraction.Release -> activeRipples.remove(event.press)
            is PressInteraction.Cancel -> activeRipples.remove(event.press)
        }
        invalidateNode(this)
    }
}

/** Asks for the ripple node to be drawn again. */
fun invalidateNode(node: RippleNode) {
    node.drawRequested = true
}
