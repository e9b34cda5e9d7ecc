package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

/**
 * An animation's frame callback (kind 3): hands the animated value and its velocity to block.
 */
class AnimationFrameCallback(@JvmField val kind: Int, @JvmField val block: (Float, Float) -> Unit) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        block(scope.value, scope.velocityVector.value)
    }
}
