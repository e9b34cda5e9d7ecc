/*
 * Lets a caller pass an icon's tint as a Long holding a packed Compose color, and draws the
 * Material3 Icon with it.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons.
 */
object IconComposables {
    @Composable
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        // toULong keeps the Long's bits as they are, so Color reads them as its packed value.
        Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
    }
}
