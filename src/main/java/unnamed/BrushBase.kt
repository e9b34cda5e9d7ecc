package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The fill or stroke of a vector path (a shader or a plain colour), and a holder of the size and
 * click modifiers the screens use.
 */
abstract class BrushBase {
    companion object {
        @JvmField
        val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

        @JvmField
        val fillMaxSize: Modifier = Modifier.fillMaxSize()

        @JvmStatic
        fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable { onClick() }

        /** A square of the given size in dp. */
        @JvmStatic
        fun size(size: Float): Modifier = Modifier.size(size.dp)

        @JvmStatic
        fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

        @JvmStatic
        fun width(width: Float): Modifier = Modifier.width(width.dp)
    }
}
