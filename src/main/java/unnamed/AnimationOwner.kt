package unnamed

import androidx.compose.animation.core.Animatable

/** Something animated: its animated float value. */
class AnimationOwner(initialValue: Float) {
    @JvmField val animatable = Animatable(initialValue)
}
