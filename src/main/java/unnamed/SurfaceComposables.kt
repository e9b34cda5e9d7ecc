package unnamed

import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Surfaces: a background that its content sits on; a content colour of 0 follows the background.
 */
object SurfaceComposables {
    @Composable
    @JvmStatic
    fun Surface(modifier: Modifier = Modifier, color: Long, contentColor: Long, content: @Composable () -> Unit) {
        val background = Color(color.toULong())
        Surface(
            modifier = modifier,
            color = background,
            contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
            content = content,
        )
    }
}
