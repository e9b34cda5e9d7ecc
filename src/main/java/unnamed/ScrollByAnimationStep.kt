package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/**
 * The step of a scroll animation (kind 0): scrolls by what the animated value moved since the last
 * frame and adds what was consumed to previous.
 */
class ScrollByAnimationStep(
    @JvmField val previous: Ref.FloatRef,
    @JvmField val axis: ScrollAxis,
    @JvmField val scope: ScrollScope?,
    @JvmField val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        previous.element += scope?.scrollBy(value - previous.element) ?: 0.0f
    }
}
