package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colour constants as Compose packs them.
 */
object ColorConstants {
    /** No colour given. */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()
}
