package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import kotlinx.coroutines.CoroutineScope

/**
 * The highlight a ripple shows for hover, focus and drag (Compose material's StateLayer): alpha
 * animates towards the newest of the active events.
 */
class HighlightLayer {
    @JvmField
    var isBounded: Boolean = false

    lateinit var alphaSource: () -> RippleAlpha

    lateinit var alpha: Animatable<Float, AnimationVector1D>

    lateinit var activeEvents: MutableList<Interaction>

    @JvmField
    var currentEvent: Interaction? = null
}

/** The highlight's default fade. */
val defaultTween = TweenSpec<Float>(durationMillis = 15, easing = LinearEasing)

/** Animates the layer's alpha to target. */
fun AlphaAnimation(layer: HighlightLayer, target: Float, spec: AnimationSpec<Float>): suspend CoroutineScope.() -> Unit = {
    layer.alpha.animateTo(target, spec)
}

/** Fades the layer out; kind is the lambda's slot in the class it was merged into. */
fun LayerAnimation(layer: HighlightLayer, spec: AnimationSpec<Float>, kind: Int): suspend CoroutineScope.() -> Unit = {
    layer.alpha.animateTo(0.0f, spec)
}
